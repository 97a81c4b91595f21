/*
 * The module declares no plural string resources, so this collector adds nothing to the
 * aggregate plurals map.
 */
package lorvatra.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource

@InternalResourceApi
internal fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
}
