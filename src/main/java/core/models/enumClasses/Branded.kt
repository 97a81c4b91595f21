/*
 * The branded tiles of the right panel: Android Auto apps and desktop systems.
 */
package core.models.enumClasses

enum class Branded {
    AndroidAutoGmail,
    AndroidAutoGoogleMaps,
    AndroidAutoWaze,
    AndroidAutoYouTube,
    Linux,
    Windows,
    MacOSX
}
