/*
 * Tests HomeViewModel on a home folder and database that belong to each test alone, since
 * freshHome runs before newViewModel. The first test checks that settings persist into a second
 * view model, the second that tiles either log a command or raise dialog flags, and the third that
 * licence checks follow saveLicense. The view model updates its state asynchronously, so the tests
 * poll with waitUntil rather than asserting at once.
 */
import core.models.enumClasses.ButtonEnum
import core.models.enumClasses.EncodingEnum
import core.models.enumClasses.SystemEnum
import core.models.sealedClasses.Logcat
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class HomeViewModelTest {

    @Test
    fun settingsWrittenThroughTheViewModelAreThereAfterARestart() {
        freshHome()
        val viewModel = newViewModel()
        // Edits start only once autoStart reads false, the value this test expects from a fresh
        // home.
        waitUntil("stored autoStart") { viewModel.autoStart.value == false }
        viewModel.editAsync { it.setEncoding(EncodingEnum.UTF_8_BOM.name) }
        viewModel.editAsync { it.setSystem(SystemEnum.SimulatorIPos.name) }
        waitUntil("encoding and system") { viewModel.encoding.value == EncodingEnum.UTF_8_BOM && viewModel.system.value == SystemEnum.SimulatorIPos }
        // The folder is set on the state directly rather than through editAsync; newViewModel has
        // already waited for its collector, so the stored value cannot replace this one.
        viewModel.inputFolder.value = "/commands/in"
        // The restart reads the database, so it comes once the folder is stored.
        waitUntil("input folder stored") { runBlocking { viewModel.repository.getInputFolder().first() } == "/commands/in" }

        // A second view model over the same home opens the same database, which is how a restart
        // is exercised here.
        val restarted = newViewModel()
        waitUntil("stored values") {
            restarted.encoding.value == EncodingEnum.UTF_8_BOM && restarted.system.value == SystemEnum.SimulatorIPos &&
                restarted.inputFolder.value == "/commands/in"
        }
    }

    @Test
    fun aTileWithACommandSendsItAndOneWithoutOpensItsDialog() {
        freshHome()
        val viewModel = newViewModel()
        viewModel.buttonAction(ButtonEnum.XReport)
        // Not connected: the command is logged as an error and nothing is sent.
        waitUntil("not connected error") { viewModel.logged().any { it is Logcat.Error && it.message == "x/1/" } }

        // These three tiles send nothing: each only sets its own dialog flag, and the other two
        // flags checked below stay false.
        viewModel.buttonAction(ButtonEnum.ZFromSD)
        viewModel.buttonAction(ButtonEnum.CancelReceipt)
        viewModel.buttonAction(ButtonEnum.UnblockECR)
        assertTrue(viewModel.showChooseZDialog && viewModel.showCancelReceiptDialog && viewModel.showPaymentDialog)
        assertFalse(viewModel.showEjXDialog || viewModel.showPeriodicDepartmentDialog)
    }

    @Test
    fun aStoredLicenceThatFailsItsSignatureAsksForTheLicence() {
        freshHome()
        val viewModel = newViewModel()
        // This signature fails verification, so the licence is stored but initLicense turns true.
        viewModel.saveLicense("12345678901", "bm35DRCon6ymryK4qSWg")
        waitUntil("licence stored") { viewModel.licenseValues.value?.serial == "12345678901" }
        waitUntil("licence refused") { viewModel.initLicense.value }

        // A blank serial and signature turn the check off again and show no licence dialog.
        viewModel.saveLicense("", "")
        waitUntil("blank licence") { viewModel.licenseValues.value?.serial == "" }
        waitUntil("no licence check") { !viewModel.initLicense.value }
        assertEquals(false, viewModel.showLicenceDialog)
    }
}
