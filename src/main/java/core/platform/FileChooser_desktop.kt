/*
 * Shows a Swing folder picker on the IO dispatcher and returns the chosen absolute path. It
 * returns null on cancel, and also on any thrown error, because runCatching and getOrNull turn
 * failures into null.
 */
package core.platform

import javax.swing.JFileChooser
import javax.swing.UIManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chooseDirectory(currentDirectoryPath: String?): String? = runCatching {
    withContext(Dispatchers.IO) {
        // Sets the global look and feel on each call, so the dialog uses the host system's style.
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())

        // With a null path, JFileChooser starts in the user's default directory.
        val fileChooser = JFileChooser(currentDirectoryPath).apply {
            fileSelectionMode = JFileChooser.DIRECTORIES_ONLY
            isVisible = true
        }

        when (val fileChooserReturnCode = fileChooser.showOpenDialog(null)) {
            JFileChooser.APPROVE_OPTION -> fileChooser.selectedFile.absolutePath
            JFileChooser.CANCEL_OPTION -> null
            JFileChooser.ERROR_OPTION -> error("An error occurred while executing JFileChooser::showOpenDialog")
            else -> error("Unknown return code '$fileChooserReturnCode' from JFileChooser::showOpenDialog")
        }
    }
}.getOrNull()
