/*
 * Drives HomeViewModel against a fake register on the ECR TCP port, once through a serial
 * pseudo-terminal, and checks which commands reach the device and what the log and output files
 * then hold for device errors, NAKs, reports, network settings and command files. connected
 * prepares a fresh repository, connects, runs its block and disconnects. The last two tests call
 * checkSum and checkForError directly.
 */
import core.models.Network
import core.models.TextCommands
import core.models.TextFile
import core.models.enumClasses.EcrErrors
import core.models.sealedClasses.Logcat
import core.models.sealedClasses.State
import functions.checkForError
import functions.checkSum
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import viewmodel.ECR_TCP_PORT
import viewmodel.HomeViewModel

class EcrTest {

    private fun connected(comPort: String? = null, block: (HomeViewModel, File) -> Unit) {
        val home = freshHome()
        val repository = newRepository()
        repository.setUsbOrTcp(comPort != null)
        repository.setComPort(comPort ?: "")
        repository.setIP("127.0.0.1")
        repository.setOutputFolder(File(home, "out").apply { mkdirs() }.path)
        val viewModel = HomeViewModel(repository).waitForInputFolder()
        viewModel.connect()
        // connect opens the link on an IO coroutine, so the block starts only once deviceStatus is
        // Idle.
        waitUntil("connected") { viewModel.deviceStatus == State.Idle }
        try {
            block(viewModel, home)
        } finally {
            viewModel.disconnect()
        }
    }

    /**
     * Waits for an entry with this message and returns the last one; a command is logged under its
     * own text on success and on failure alike, so callers check the entry's type or error.
     */
    private fun HomeViewModel.waitForLog(message: String) =
        waitUntil(message) { logged().any { it.message == message } }.let { logged().last { it.message == message } }

    @Test
    fun connectSendsCommandsAndDisconnects() = FakeEcr().use { ecr ->
        connected { viewModel, _ ->
            assertTrue(viewModel.startConnection)
            viewModel.executeCommand("x/1/")
            assertTrue(viewModel.waitForLog("x/1/") is Logcat.Success)
            assertEquals(listOf("x/1/"), ecr.commands)
            viewModel.disconnect()
            assertEquals(State.Disconnected, viewModel.deviceStatus)
            assertFalse(viewModel.startConnection)
        }
    }

    @Test
    fun aSerialDeviceSlowToAnswerIsWaitedFor() = FakeEcr(answer = { Thread.sleep(1200); "0/" }).use { ecr ->
        // socat makes the fake register a serial device: a pseudo-terminal joined to its TCP port.
        val tty = File(Files.createTempDirectory("tty").toFile(), "ttyECR")
        val socat = ProcessBuilder("socat", "pty,raw,echo=0,link=$tty", "tcp:127.0.0.1:$ECR_TCP_PORT").start()
        try {
            // socat creates the link to the pseudo-terminal only once it runs, so connecting
            // earlier could fail to open the port.
            waitUntil("serial port") { tty.exists() }
            connected(tty.path) { viewModel, _ ->
                viewModel.executeCommand("x/1/")
                assertTrue(viewModel.waitForLog("x/1/") is Logcat.Success)
                assertEquals(listOf("x/1/"), ecr.commands)
            }
        } finally {
            socat.destroy()
        }
    }

    @Test
    fun aRefusedCommandLogsTheDeviceErrorText() = FakeEcr(answer = { if (it == "x/2/") "1A/" else "A6/" }).use {
        connected { viewModel, _ ->
            viewModel.executeCommand("x/2/")
            // 1A is 26 in hex, which checkForError maps to Error26.
            assertEquals("ECR error 26", viewModel.waitForLog("x/2/").error)
            // 166 has no EcrErrors constant.
            viewModel.executeCommand("x/3/")
            // A6 is 166; checkForError throws IllegalArgumentException for it, which command turns
            // into SomethingWentWrong.
            assertEquals("Something went wrong", viewModel.waitForLog("x/3/").error)
        }
    }

    @Test
    fun aNakMakesTheProgramSendTheCommandAgain() = FakeEcr(nakFirst = true).use { ecr ->
        connected { viewModel, _ ->
            viewModel.executeCommand("x/D/")
            assertTrue(viewModel.waitForLog("x/D/") is Logcat.Success)
            assertEquals(listOf("x/D/"), ecr.commands)
        }
    }

    @Test
    fun thePaymentDialogSendsItsCommandAndCloses() = FakeEcr().use { ecr ->
        connected { viewModel, _ ->
            viewModel.setShowPaymentDialog(true)
            viewModel.unblockEcr("5/1/0.00///")
            // unblockEcr closes the dialog before launching the command, so this holds without
            // waiting.
            assertFalse(viewModel.showPaymentDialog)
            viewModel.waitForLog("5/1/0.00///")
            assertEquals(listOf("5/1/0.00///"), ecr.commands)
        }
    }

    @Test
    fun aReportIsDownloadedLineByLineIntoTheOutputFolder() {
        val lines = ArrayDeque(listOf("DATE 01-01-2024", "TOTAL 12.50"))
        // Trace: the first command gives Z 0007/ after the code field; each A/Z/n/ pops the next
        // line, and once the deque is empty 0/ gives empty data, ending the loop after three
        // A/Z/n/. Trailing slashes are cut and the empty line is dropped.
        FakeEcr(answer = { if (it == "A/Z/b/0007/") "0/Z 0007/" else "0/${lines.removeFirstOrNull()?.plus("/") ?: ""}" }).use { ecr ->
            connected { viewModel, home ->
                viewModel.downloadReport("A/Z/b/0007/", "A/Z/n/")
                waitUntil("report") { viewModel.logged().any { it.message.startsWith("Report saved: ") } }
                assertEquals("Z 0007\nDATE 01-01-2024\nTOTAL 12.50\n", File(home, "out").listFiles()!!.single().readText())
                assertEquals(listOf("A/Z/b/0007/", "A/Z/n/", "A/Z/n/", "A/Z/n/"), ecr.commands)
            }
        }
    }

    @Test
    fun theNetworkSettingsAreReadAndProgrammed() = FakeEcr(answer = {
        if (it == "N/R/") "0/1/10.1.1.5/255.0.0.0/10.1.1.1/10.1.1.2/Shop/pw/" else "0/"
    }).use { ecr ->
        connected { viewModel, _ ->
            viewModel.getEcrNetworks()
            // The answer's data splits at / into 1, four addresses, Shop and pw; 1 sets dhcp and
            // the empty field after the last slash is unused.
            waitUntil("network read") { viewModel.networkData.name == "Shop" }
            assertEquals(Network(true, "10.1.1.5", "255.0.0.0", "10.1.1.1", "10.1.1.2", "Shop", "pw"), viewModel.networkData)
            viewModel.networkData = viewModel.networkData.copy(dhcp = false, name = "Other")
            // programNetwork writes dhcp as 0 and the fields in the read order, each followed by a
            // slash; the read was the first command, so this is the second.
            viewModel.programNetwork()
            waitUntil("network programmed") { ecr.commands.size == 2 }
            assertEquals("N/W/0/10.1.1.5/255.0.0.0/10.1.1.1/10.1.1.2/Other/pw/", ecr.commands[1])
        }
    }

    @Test
    fun aCommandFileBecomesAResultFileWithTheCardResponse() = FakeEcr(answer = {
        if (it.startsWith("G/")) "0/APPROVED/000123/" else "0/"
    }).use { ecr ->
        connected { viewModel, home ->
            val input = File(home, "in").apply { mkdirs() }
            File(input, "b.txt").writeText("x/1/\n")
            // a.txt sorts first by name and is sent before b.txt; its blank line is skipped but
            // ids follow the line index, so its commands get ids 1 and 3.
            File(input, "a.txt").writeText("3/S/1.00/\n\nG/1.00//1/0/\n")
            viewModel.inputFolder.value = input.path
            waitUntil("both files") { input.listFiles()!!.isEmpty() }
            // Only G/ commands keep their data, so APPROVED/000123/ follows OK on the second line.
            assertEquals("3/S/1.00/|OK\nG/1.00//1/0/|OK|APPROVED/000123/\n", File(home, "out/a.txt").readText())
            assertEquals(listOf("3/S/1.00/", "G/1.00//1/0/", "x/1/"), ecr.commands)
        }
    }

    @Test
    fun withErrorsNotAllowedTheFirstErrorStopsTheFile() = FakeEcr(answer = { if (it == "bad/") "1A/" else "0/" }).use { ecr ->
        connected { viewModel, home ->
            viewModel.editAsync { it.setDoNotAllowErrorsInReceipt(true) }
            // editAsync writes on an IO coroutine, so the test waits for the StateFlow before the
            // file arrives.
            waitUntil("setting") { viewModel.doNotAllowErrorsInReceipt.value }
            val input = File(home, "in").apply { mkdirs() }
            File(input, "r.txt").writeText("ok/\nbad/\nlater/\n")
            viewModel.inputFolder.value = input.path
            waitUntil("result") { !File(input, "r.txt").exists() }
            // bad/ gets error 26 and, with the setting on, the loop breaks, so later/ is never
            // sent and is written as NOT SENT.
            assertEquals("ok/|OK\nbad/|ECR error 26\nlater/|NOT SENT\n", File(home, "out/r.txt").readText())
            assertEquals(listOf("ok/", "bad/"), ecr.commands)
        }
    }

    @Test
    fun aFileCutOffGoesOnFromItsPendingCommandsAtTheNextConnect() = FakeEcr().use { ecr ->
        val home = freshHome()
        val input = File(home, "in").apply { mkdirs() }
        val file = File(input, "cut.txt").apply { writeText("first/\nsecond/\n") }
        // With a file stored, pushCommands takes it instead of listing the input folder, and the
        // command already marked passed is written as OK without being sent again.
        newRepository().run {
            upsert(TextFile(1, file.path))
            upsertCommand(TextCommands(1, "first/", "first/", pass = true))
            upsertCommand(TextCommands(2, "second/", "second/"))
            setUsbOrTcp(false)
            setIP("127.0.0.1")
            setOutputFolder(File(home, "out").apply { mkdirs() }.path)
        }
        val viewModel = newViewModel()
        viewModel.connect()
        try {
            waitUntil("result") { !file.exists() }
            assertEquals("first/|OK\nsecond/|OK\n", File(home, "out/cut.txt").readText())
            assertEquals(listOf("second/"), ecr.commands)
        } finally {
            viewModel.disconnect()
        }
    }

    @Test
    fun theChecksumIsTheSignedByteSumModulo256Then100() {
        // AB: 65 + 66 = 131, modulo 256 stays 131, modulo 100 gives 31, appended as text.
        assertContentEquals("AB31".toByteArray(), checkSum("AB"))
        // Σ is 0xD3 in ISO-8859-7, -45 as a signed byte: (65 - 45) mod 256 mod 100 = 20.
        assertContentEquals(byteArrayOf(65, 0xD3.toByte(), '2'.code.toByte(), '0'.code.toByte()), checkSum("AΣ"))
    }

    @Test
    fun theErrorCodeIsTheFirstFieldInHex() {
        // Code 0 is no error, so null is returned.
        assertNull(checkForError("0/data/".toByteArray()))
        assertEquals(EcrErrors.Error26, checkForError("1A/".toByteArray()))
        assertFailsWith<IllegalArgumentException> { checkForError("A6/".toByteArray()) }
    }
}
