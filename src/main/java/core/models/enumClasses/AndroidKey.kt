/*
 * The Android keys that the right panel's tiles send through adb, each holding the key event code
 * it stands for.
 */
package core.models.enumClasses

enum class AndroidKey(val keyCode: Int) {
    AndroidDown(20),
    AndroidLeft(21),
    AndroidRight(22),
    AndroidUp(19),
    AndroidBack(4),
    AndroidHome(3),
    AndroidMore(187),
    AndroidMenu(82),
    AndroidVoiceAssist(231),
    AndroidMic(91),
    AndroidSourceMedia(85),
    AndroidCustom(176)
}
