/*
 * Declares the two Play font resources as lazily created FontResource values, each backed by a
 * single .ttf file under the resource root held in MD. It also registers both resources by name so
 * the aggregate font map can collect them.
 */
package lorvatra.composeapp.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/lorvatra.composeapp.generated.resources/"
public val Res.font.play_bold: FontResource by lazy { FontResource("font:play_bold", setOf(
      ResourceItem(setOf(),
      "${MD}font/play_bold.ttf", -1, -1),
    ))
}

public val Res.font.play_regular: FontResource by lazy { FontResource("font:play_regular", setOf(
      ResourceItem(setOf(),
      "${MD}font/play_regular.ttf", -1, -1),
    ))
}

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("play_bold", Res.font.play_bold)
  map.put("play_regular", Res.font.play_regular)
}
