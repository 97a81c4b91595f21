/*
 * Checks that the adb tiles build their command line from a prefix plus a key code or the input,
 * run it through a fake adb and log the outcome, and that a value put into error reaches both the
 * log list and the log file.
 */
import core.models.enumClasses.AndroidKey
import core.models.enumClasses.InputKey
import core.models.sealedClasses.Logcat
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import viewmodel.errorNo_Folder

// The fake adb of src/test/fake-bin is first on the tests' PATH (see the pom).
class AdbTest {

    @Test
    fun aKeyTileSendsItsKeyEvent() = runBlocking {
        freshHome()
        val viewModel = newViewModel()
        // With longPress false no --longpress is added, so the line is the keyevent prefix
        // followed by AndroidBack's key code, 4 here.
        viewModel.getCommand(AndroidKey.AndroidBack).launchCommand(false, actionKey = AndroidKey.AndroidBack, input = "")
        assertEquals(Logcat.Success("adb shell input keyevent 4: fake shell input keyevent 4"), viewModel.log.last())
    }

    @Test
    fun theInputTilesOpenAnAddressAndRunAShellCommand() = runBlocking {
        freshHome()
        val viewModel = newViewModel()
        // As RightPanel does: the field's text goes into inputFolder, the tile sends input.
        viewModel.inputFolder.update { "https://example.test" }
        // input is the very flow inputFolder, so the update above is what the Browser tile appends
        // after -d.
        viewModel.getCommand(InputKey.Browser).launchCommand(false, actionKey = InputKey.Browser, input = viewModel.input.value)
        assertEquals("fake shell am start -a android.intent.action.VIEW -d https://example.test", viewModel.log.last().message.substringAfter(": "))
        viewModel.inputFolder.update { "ls" }
        viewModel.getCommand(InputKey.Bash).launchCommand(false, actionKey = InputKey.Bash, input = viewModel.input.value)
        assertEquals(Logcat.Success("adb shell ls: fake shell ls"), viewModel.log.last())
    }

    @Test
    fun aFailingAdbIsAnError() = runBlocking {
        freshHome()
        val viewModel = newViewModel()
        viewModel.getCommand(InputKey.Bash).launchCommand(false, actionKey = InputKey.Bash, input = "refuse")
        // A non-zero exit status becomes an Error whose text starts with that status; the
        // expectation assumes the fake exits 3 for refuse.
        assertEquals(Logcat.Error("adb shell refuse", "exit 3: fake shell refuse"), viewModel.log.last())
    }

    @Test
    fun aBrandedTileClearsTheFolderAndLogsTheError() {
        val home = freshHome()
        val viewModel = newViewModel()
        // The same message is set twice: error is reset to null after each log, so the second
        // value is again a change and the count reaches it + 1.
        repeat(2) {
            // On the UI thread, as a tile's click sets them.
            runBlocking(Dispatchers.Main) {
                viewModel.inputFolder.update { "" }
                viewModel.error.update { errorNo_Folder }
            }
            waitUntil("error logged") { viewModel.logged().count { it == Logcat.Error(errorNo_Folder) } == it + 1 }
        }
        // log also appends timestamp, class name and message to the log file, so an Error with no
        // detail gives Error followed by the message.
        assertTrue(home.resolve(".LorvaTra/log.txt").readText().contains("Error $errorNo_Folder"))
    }
}
