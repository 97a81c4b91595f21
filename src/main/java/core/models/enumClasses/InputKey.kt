/*
 * The tiles that hand the view model's input to an Android device: Browser opens it as an
 * address, Bash runs it in the device's shell.
 */
package core.models.enumClasses

// The command that runs a line in the device's shell, also the Bash tile's label.
const val BashPrefix = "adb shell"

enum class InputKey {
    Browser,
    Bash
}
