/*
 * Declares the 27 drawable resources as lazily created DrawableResource values, each backed by a
 * single vector .xml file under the resource root held in MD. It also registers them by name for
 * the aggregate drawable map.
 */
package lorvatra.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Every drawable path is this prefix plus drawable/, the name and .xml. For example, gmail gives
 * composeResources/lorvatra.composeapp.generated.resources/drawable/gmail.xml. The constant is
 * private, so the string file can hold its own MD with the same value without a clash.
 */
private const val MD: String = "composeResources/lorvatra.composeapp.generated.resources/"
/**
 * by lazy builds the DrawableResource on the first read of Res.drawable.gmail and returns that
 * same instance afterwards. The id carries a drawable: prefix, and the map key below is the bare
 * name gmail. The qualifier set is empty, so this one item serves every locale, theme and density.
 */
public val Res.drawable.gmail: DrawableResource by lazy { DrawableResource("drawable:gmail", setOf(
      ResourceItem(setOf(), "${MD}drawable/gmail.xml", -1, -1),
    ))
}

/**
 * Offset and size are both -1 here, while each string record gives a real byte range. The whole
 * xml file is therefore read as one drawable.
 */
public val Res.drawable.google_maps: DrawableResource by lazy { DrawableResource("drawable:google_maps", setOf(
      ResourceItem(setOf(), "${MD}drawable/google_maps.xml", -1, -1),
    ))
}

public val Res.drawable.ic_arrow_back: DrawableResource by lazy { DrawableResource("drawable:ic_arrow_back", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_arrow_back.xml", -1, -1),
    ))
}

public val Res.drawable.ic_arrow_down: DrawableResource by lazy { DrawableResource("drawable:ic_arrow_down", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_arrow_down.xml", -1, -1),
    ))
}

public val Res.drawable.ic_arrow_left: DrawableResource by lazy { DrawableResource("drawable:ic_arrow_left", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_arrow_left.xml", -1, -1),
    ))
}

public val Res.drawable.ic_arrow_right: DrawableResource by lazy { DrawableResource("drawable:ic_arrow_right", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_arrow_right.xml", -1, -1),
    ))
}

public val Res.drawable.ic_arrow_up: DrawableResource by lazy { DrawableResource("drawable:ic_arrow_up", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_arrow_up.xml", -1, -1),
    ))
}

public val Res.drawable.ic_bash: DrawableResource by lazy { DrawableResource("drawable:ic_bash", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_bash.xml", -1, -1),
    ))
}

public val Res.drawable.ic_branotro_full: DrawableResource by lazy { DrawableResource("drawable:ic_branotro_full", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_branotro_full.xml", -1, -1),
    ))
}

/**
 * MainComposables paints this resource as both the tray icon and the window icon. Renaming it
 * means changing both of those calls and its import there.
 */
public val Res.drawable.ic_branotro_icon: DrawableResource by lazy { DrawableResource("drawable:ic_branotro_icon", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_branotro_icon.xml", -1, -1),
    ))
}

public val Res.drawable.ic_cloud_upload: DrawableResource by lazy { DrawableResource("drawable:ic_cloud_upload", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_cloud_upload.xml", -1, -1),
    ))
}

public val Res.drawable.ic_flow_chart: DrawableResource by lazy { DrawableResource("drawable:ic_flow_chart", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_flow_chart.xml", -1, -1),
    ))
}

public val Res.drawable.ic_home: DrawableResource by lazy { DrawableResource("drawable:ic_home", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_home.xml", -1, -1),
    ))
}

public val Res.drawable.ic_launcher_foreground: DrawableResource by lazy { DrawableResource("drawable:ic_launcher_foreground", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_launcher_foreground.xml", -1, -1),
    ))
}

public val Res.drawable.ic_link: DrawableResource by lazy { DrawableResource("drawable:ic_link", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_link.xml", -1, -1),
    ))
}

public val Res.drawable.ic_linux: DrawableResource by lazy { DrawableResource("drawable:ic_linux", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_linux.xml", -1, -1),
    ))
}

public val Res.drawable.ic_mac_os_x: DrawableResource by lazy { DrawableResource("drawable:ic_mac_os_x", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_mac_os_x.xml", -1, -1),
    ))
}

public val Res.drawable.ic_menu: DrawableResource by lazy { DrawableResource("drawable:ic_menu", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_menu.xml", -1, -1),
    ))
}

public val Res.drawable.ic_mic: DrawableResource by lazy { DrawableResource("drawable:ic_mic", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_mic.xml", -1, -1),
    ))
}

public val Res.drawable.ic_more: DrawableResource by lazy { DrawableResource("drawable:ic_more", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_more.xml", -1, -1),
    ))
}

public val Res.drawable.ic_send: DrawableResource by lazy { DrawableResource("drawable:ic_send", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_send.xml", -1, -1),
    ))
}

public val Res.drawable.ic_source_media: DrawableResource by lazy { DrawableResource("drawable:ic_source_media", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_source_media.xml", -1, -1),
    ))
}

public val Res.drawable.ic_status: DrawableResource by lazy { DrawableResource("drawable:ic_status", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_status.xml", -1, -1),
    ))
}

/**
 * This one follows the same pattern as the rest: one unqualified item pointing at its own xml
 * file, with no byte range.
 */
public val Res.drawable.ic_stub: DrawableResource by lazy { DrawableResource("drawable:ic_stub", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_stub.xml", -1, -1),
    ))
}

public val Res.drawable.ic_voice_chat: DrawableResource by lazy { DrawableResource("drawable:ic_voice_chat", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_voice_chat.xml", -1, -1),
    ))
}

public val Res.drawable.ic_windows: DrawableResource by lazy { DrawableResource("drawable:ic_windows", setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_windows.xml", -1, -1),
    ))
}

/**
 * The declarations run in ascending name order, so gmail and google_maps come before the ic_
 * entries and waze comes last.
 */
public val Res.drawable.waze: DrawableResource by lazy { DrawableResource("drawable:waze", setOf(
      ResourceItem(setOf(), "${MD}drawable/waze.xml", -1, -1),
    ))
}

/**
 * Calling this reads every property in turn, so all 27 lazy values are created at once. Only the
 * passed map changes. The keys are the bare names, so a lookup by drawable:gmail finds nothing.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // MutableMap.put replaces any earlier value under the same key. The 27 keys here are all
  // distinct, so none is lost.
  map.put("gmail", Res.drawable.gmail)
  map.put("google_maps", Res.drawable.google_maps)
  map.put("ic_arrow_back", Res.drawable.ic_arrow_back)
  map.put("ic_arrow_down", Res.drawable.ic_arrow_down)
  map.put("ic_arrow_left", Res.drawable.ic_arrow_left)
  map.put("ic_arrow_right", Res.drawable.ic_arrow_right)
  map.put("ic_arrow_up", Res.drawable.ic_arrow_up)
  map.put("ic_bash", Res.drawable.ic_bash)
  map.put("ic_branotro_full", Res.drawable.ic_branotro_full)
  map.put("ic_branotro_icon", Res.drawable.ic_branotro_icon)
  map.put("ic_cloud_upload", Res.drawable.ic_cloud_upload)
  map.put("ic_flow_chart", Res.drawable.ic_flow_chart)
  map.put("ic_home", Res.drawable.ic_home)
  map.put("ic_launcher_foreground", Res.drawable.ic_launcher_foreground)
  map.put("ic_link", Res.drawable.ic_link)
  map.put("ic_linux", Res.drawable.ic_linux)
  map.put("ic_mac_os_x", Res.drawable.ic_mac_os_x)
  map.put("ic_menu", Res.drawable.ic_menu)
  map.put("ic_mic", Res.drawable.ic_mic)
  map.put("ic_more", Res.drawable.ic_more)
  map.put("ic_send", Res.drawable.ic_send)
  map.put("ic_source_media", Res.drawable.ic_source_media)
  map.put("ic_status", Res.drawable.ic_status)
  map.put("ic_stub", Res.drawable.ic_stub)
  map.put("ic_voice_chat", Res.drawable.ic_voice_chat)
  map.put("ic_windows", Res.drawable.ic_windows)
  // A property declared above without a put here would still work as Res.drawable.x but could not
  // be found by name in the map.
  map.put("waze", Res.drawable.waze)
}
