/*
 * Manages a Windows Startup-folder shortcut so that the running executable is launched at login.
 * addAppToStartup asks PowerShell to build a .lnk file through the WScript.Shell COM object, and
 * removeAppFromStartup deletes that file. Both then report the outcome by calling isAtStartup,
 * which only checks whether the shortcut file exists. On any non-Windows system the two private
 * lookups return null, so every public function returns false without touching the disk.
 */
package functions

import java.io.File
import java.nio.file.Files
import java.nio.file.Path

fun addAppToStartup(): Boolean {
    val startupFolder = getStartupFolder() ?: return false
    try {
        val sourceExecutable = getExePath() ?: return false
        // The shortcut name is the executable's name with .exe replaced by .lnk, so App.exe gives
        // App.lnk; the other two functions build the same path so that they find this file.
        val targetShortcut = Path.of(startupFolder, sourceExecutable.name.replace(".exe", ".lnk")).toAbsolutePath()

        // Single quotes are doubled so the paths stay literal inside PowerShell quoted strings
        val shortcutPath = targetShortcut.toString().replace("'", "''")
        val targetPath = sourceExecutable.toString().replace("'", "''")

        val command = arrayOf(
            "powershell.exe", "-Command", """
        ${'$'}WshShell = New-Object -ComObject WScript.Shell
        ${'$'}Shortcut = ${'$'}WshShell.CreateShortcut('$shortcutPath')
        ${'$'}Shortcut.TargetPath = '$targetPath'
        ${'$'}Shortcut.Save()
    """.trimIndent()
        )
        // waitFor blocks until PowerShell exits, so the isAtStartup check below sees the saved
        // shortcut rather than racing it.
        Runtime.getRuntime().exec(command).waitFor()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isAtStartup()
}

fun removeAppFromStartup(): Boolean {
    val startupFolder = getStartupFolder() ?: return false
    try {
        val sourceExecutable = getExePath() ?: return false
        val targetShortcut = Path.of(startupFolder, sourceExecutable.name.replace(".exe", ".lnk"))
        Files.deleteIfExists(targetShortcut)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isAtStartup()
}

fun isAtStartup(): Boolean {
    val startupFolder = getStartupFolder() ?: return false
    try {
        val sourceExecutable = getExePath() ?: return false
        val targetShortcut = Path.of(startupFolder, sourceExecutable.name.replace(".exe", ".lnk"))
        return Files.exists(targetShortcut)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

private fun getStartupFolder(): String? {
    val os = System.getProperty("os.name").lowercase()
    return if (os.contains("win")) {
        System.getenv("APPDATA") + "\\Microsoft\\Windows\\Start Menu\\Programs\\Startup"
    } else null
}

private fun getExePath(): File? {
    val os = System.getProperty("os.name").lowercase()
    return if (os.contains("win")) {
        // The command reported for the current process is the full path of the executable that
        // launched it.
        File(ProcessHandle.current().info().command().get())
    } else null
}
