/*
 * The view model that the whole UI runs through. It exposes the stored settings as StateFlows and
 * writes them back through editAsync, holds the dialogs' state, the licence state and the log, and
 * drives the cash register: connect and disconnect, single commands, report downloads, the
 * network settings and the command files of the input folder. It also runs the Android tiles'
 * commands through adb.
 */
package viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fazecast.jSerialComm.SerialPort
import core.models.Licence
import core.models.Network
import core.models.TextCommands
import core.models.TextFile
import core.models.enumClasses.AndroidKey
import core.models.enumClasses.BashPrefix
import core.models.enumClasses.BaudRates
import core.models.enumClasses.ButtonEnum
import core.models.enumClasses.EcrErrors
import core.models.enumClasses.EncodingEnum
import core.models.enumClasses.InputKey
import core.models.enumClasses.SystemEnum
import core.models.sealedClasses.Either
import core.models.sealedClasses.Logcat
import core.models.sealedClasses.State
import core.platform.getComPorts
import core.repository.DatabaseRepositoryImpl
import functions.checkForError
import functions.checkSum
import functions.close
import functions.enc
import functions.getAppDir
import functions.sendData
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

// The message of a tile that needs the input folder while none is chosen.
const val errorNo_Folder = "Choose the input folder first"

// The TCP port of the cash register.
const val ECR_TCP_PORT = 2000

// Read timeout of the serial port and the socket; sendData polls the device after 16 of them.
private const val READ_TIMEOUT_MS = 500

// The device's network settings are read with this command and programmed with NETWORK_WRITE.
private const val NETWORK_READ = "N/R/"
private const val NETWORK_WRITE = "N/W/"

// A device error, with its text.
private class EcrException(message: String) : Exception(message)

class HomeViewModel(val repository: DatabaseRepositoryImpl) : ViewModel() {

    //region Settings
    private fun <T> Flow<T>.state(initial: T): StateFlow<T> =
        stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    val getUsbOrTcp = repository.getUsbOrTcp().state(true)
    val ip = repository.getIp().state("")
    val ports = getComPorts().map { ports -> ports.map { it.systemPortName } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    val getComPort = repository.getComPort().state("")
    val getBaudRate = repository.getBaudRate().state(BaudRates.Baud115200.value)
    val system = repository.getSystem().mapToSystemEnum().state(SystemEnum.Norma)
    val encoding = HomeViewModelEncodingFlow(repository.getEncoding()).state(EncodingEnum.UTF_8)
    val outputFolder = repository.getOutputFolder().state("")
    val doNotAllowErrorsInReceipt = repository.getDoNotAllowErrorsInReceipt().state(false)
    val autoStart = repository.getAutoStart().stateIn<Boolean?>(viewModelScope, SharingStarted.Eagerly, null)
    val baudRateList = BaudRates.entries.map { it.value }

    // Starts from the stored input folder; every change is stored.
    val inputFolder = MutableStateFlow("")

    fun editAsync(action: (DatabaseRepositoryImpl) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { HomeViewModelEditAsync(action, this@HomeViewModel)(this) }
    }
    //endregion

    //region Dialogs
    var showEjXDialog by mutableStateOf(false)
    var ejXFrom by mutableStateOf("")
    var ejXTo by mutableStateOf("")

    var showChooseZDialog by mutableStateOf(false)
    var aaZ by mutableStateOf("")
    var year by mutableStateOf("")
    var mode by mutableStateOf(0)

    var showPeriodicDepartmentDialog by mutableStateOf(false)
    var dptFromDate by mutableStateOf("")
    var dptToDate by mutableStateOf("")
    var typeOfReport by mutableStateOf(0)

    @JvmName("updateDptFromDate")
    fun setDptFromDate(date: String) { dptFromDate = date }

    @JvmName("updateDptToDate")
    fun setDptToDate(date: String) { dptToDate = date }

    var showLicenceDialog by mutableStateOf(false)
        private set

    @JvmName("updateShowLicenceDialog")
    fun setShowLicenceDialog(show: Boolean) { showLicenceDialog = show }

    var showCancelReceiptDialog by mutableStateOf(false)
        private set
    var cancelReceiptNo by mutableStateOf("")
        private set

    @JvmName("updateShowCancelReceiptDialog")
    fun setShowCancelReceiptDialog(show: Boolean) { showCancelReceiptDialog = show }

    @JvmName("updateCancelReceiptNo")
    fun setCancelReceiptNo(number: String) { cancelReceiptNo = number }

    var showPaymentDialog by mutableStateOf(false)
        private set

    @JvmName("updateShowPaymentDialog")
    fun setShowPaymentDialog(show: Boolean) { showPaymentDialog = show }

    /**
     * A ButtonEnum tile's click: an entry with a command sends it, the others open their dialog.
     */
    fun buttonAction(button: ButtonEnum) {
        when (button) {
            ButtonEnum.ZFromSD -> showChooseZDialog = true
            ButtonEnum.EJX -> showEjXDialog = true
            ButtonEnum.PeriodicDepReport -> showPeriodicDepartmentDialog = true
            ButtonEnum.CancelReceipt -> setShowCancelReceiptDialog(true)
            ButtonEnum.UnblockECR -> setShowPaymentDialog(true)
            else -> executeCommand(button.command)
        }
    }
    //endregion

    //region Licence
    // True when a stored serial and signature fail the signature check.
    val initLicense = LicenceVerifyFlow(repository.getLicence()).state(false)
    val licenseValues = repository.getLicence().state(null)

    fun saveLicense(serial: String, signature: String) {
        viewModelScope.launch(Dispatchers.IO) { repository.upsert(Licence(1, serial, signature)) }
        showLicenceDialog = false
    }
    //endregion

    //region Log
    val log = mutableStateListOf<Logcat>()

    // Each new value is logged as an error, then cleared so that the same message shows again.
    val error = MutableStateFlow<String?>(null)

    fun log(entry: Logcat) {
        log.add(entry)
        runCatching {
            getAppDir().appendText("${entry.timestamp} ${entry::class.simpleName} ${entry.message} ${entry.error ?: ""}\n")
        }
    }

    init {
        viewModelScope.launch {
            inputFolder.value = repository.getInputFolder().first()
            inputFolder.drop(1).collect { folder -> withContext(Dispatchers.IO) { repository.setInputFolder(folder) } }
        }
        viewModelScope.launch {
            error.filterNotNull().collect {
                log(Logcat.Error(it))
                error.value = null
            }
        }
    }
    //endregion

    //region Device
    var networkData by mutableStateOf(Network())
    var startConnection by mutableStateOf(false)
        private set
    var deviceStatus by mutableStateOf<State>(State.Disconnected)
        private set

    fun isBusy() = deviceStatus == State.Busy

    private var connection: Either<SerialPort, Socket>? = null
    private val deviceMutex = Mutex()
    private var filesJob: Job? = null

    // The input file that waits for an output folder, logged once.
    private var waitingFile = ""

    fun connect() {
        if (startConnection) return
        startConnection = true
        viewModelScope.launch(Dispatchers.IO) {
            if (!HomeViewModelConnectLicence()(repository.getLicence().first())) {
                startConnection = false
                showLicenceDialog = true
                return@launch
            }
            val link = try {
                if (repository.getUsbOrTcp().first()) {
                    val portName = repository.getComPort().first()
                    log(Logcat.Info("Opening $portName"))
                    Either.L(SerialPort.getCommPort(portName).apply {
                        baudRate = repository.getBaudRate().first()
                        setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, READ_TIMEOUT_MS, 0)
                        if (!openPort()) throw IllegalStateException("Cannot open $portName")
                    })
                } else {
                    val host = repository.getIp().first()
                    log(Logcat.Info("Connecting to $host:$ECR_TCP_PORT"))
                    Either.R(Socket().apply {
                        connect(InetSocketAddress(host, ECR_TCP_PORT), READ_TIMEOUT_MS * 10)
                        soTimeout = READ_TIMEOUT_MS
                    })
                }
            } catch (e: Exception) {
                log(Logcat.Error("Connection failed", e.message ?: e.toString()))
                startConnection = false
                deviceStatus = State.Disconnected
                return@launch
            }
            connection = link
            deviceStatus = State.Idle
            log(Logcat.Success("Connected"))
            filesJob = launch {
                while (isActive) {
                    try {
                        pushCommands()
                    } catch (e: Exception) {
                        log(Logcat.Error("Command file", e.message ?: e.toString()))
                    }
                    delay(1000)
                }
            }
        }
    }

    fun disconnect() {
        filesJob?.cancel()
        connection?.close()
        connection = null
        startConnection = false
        deviceStatus = State.Disconnected
        log(Logcat.Info("Disconnected"))
    }

    /**
     * Runs block with the device, one caller at a time. Not connected, a device error or a failed
     * exchange is logged under what and gives null.
     */
    private suspend fun <T> withDevice(what: String, block: suspend (Either<SerialPort, Socket>) -> T): T? {
        val link = connection ?: return null.also { log(Logcat.Error(what, "Not connected")) }
        return deviceMutex.withLock {
            deviceStatus = State.Busy
            try {
                block(link)
            } catch (e: Exception) {
                log(Logcat.Error(what, e.message ?: e.toString()))
                null
            } finally {
                if (connection === link) deviceStatus = State.Idle
            }
        }
    }

    /**
     * Sends one command and returns the reply's data, the fields after the error code; a device
     * error throws EcrException with its text.
     */
    private suspend fun Either<SerialPort, Socket>.command(text: String): String {
        val reply = sendData(checkSum(text)) { it }
        val ecrError = try {
            checkForError(reply)
        } catch (e: IllegalArgumentException) {
            EcrErrors.SomethingWentWrong
        }
        if (ecrError != null) throw EcrException(getString(ecrError.stringResource))
        return String(reply, enc).substringAfter('/')
    }

    fun executeCommand(command: String) {
        viewModelScope.launch(Dispatchers.IO) {
            withDevice(command) { it.command(command) }?.let { log(Logcat.Success(command)) }
        }
    }

    fun unblockEcr(command: String) {
        setShowPaymentDialog(false)
        executeCommand(command)
    }

    /**
     * Sends firstCommand, then nextCommand until the device answers with no data, and writes each
     * answer's data as one line of a text file in the output folder.
     */
    fun downloadReport(firstCommand: String, nextCommand: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val folder = repository.getOutputFolder().first()
            if (folder.isBlank()) {
                log(Logcat.Error(firstCommand, "No output folder"))
                return@launch
            }
            val lines = withDevice(firstCommand) { link ->
                val lines = mutableListOf(link.command(firstCommand))
                while (lines.last().isNotEmpty()) lines += link.command(nextCommand)
                lines
            } ?: return@launch
            val name = "report_${LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))}.txt"
            val file = File(folder, name)
            file.writeText(lines.filter { it.isNotEmpty() }.joinToString("\n") { it.removeSuffix("/") } + "\n")
            log(Logcat.Success("Report saved: ${file.path}"))
        }
    }

    fun getEcrNetworks() {
        viewModelScope.launch(Dispatchers.IO) {
            networkData = withDevice(NETWORK_READ) { link ->
                val f = link.command(NETWORK_READ).split('/')
                Network(f[0] == "1", f[1], f[2], f[3], f[4], f[5], f[6])
            } ?: return@launch
            log(Logcat.Success(NETWORK_READ))
        }
    }

    fun programNetwork() {
        val n = networkData
        executeCommand("$NETWORK_WRITE${if (n.dhcp) 1 else 0}/${n.ip}/${n.subnet}/${n.gateway}/${n.dns}/${n.name}/${n.password}/")
    }
    //endregion

    //region Command files
    /**
     * Takes the stored file, or else the first text file of the input folder by name, sends its
     * pending commands in id order, storing each answer, then writes the result file to the output
     * folder and removes the input file. A lost connection leaves the rest pending for the next
     * connect.
     */
    private suspend fun pushCommands() {
        val outputDir = repository.getOutputFolder().first()
        val encoding = HomeViewModelEncodingFlow(repository.getEncoding()).first()
        val textFile = repository.getFile() ?: run {
            val input = File(inputFolder.value.ifBlank { return })
            val file = input.listFiles { f -> f.isFile && f.extension.equals("txt", true) }
                ?.minByOrNull { it.name } ?: return
            if (outputDir.isBlank()) {
                if (waitingFile != file.path) log(Logcat.Error(file.name, "No output folder"))
                waitingFile = file.path
                return
            }
            val lines = file.readText(encoding.charset).removePrefix("\uFEFF").lines()
            repository.deleteAllCommands()
            lines.forEachIndexed { index, line ->
                if (line.isNotBlank()) repository.upsertCommand(TextCommands(index + 1, line, line))
            }
            TextFile(1, file.absolutePath).also { repository.upsert(it) }
        }
        val stopOnError = repository.getDoNotAllowErrorsInReceipt().first()
        for (pending in repository.remainingCommands().sortedWith(PushCommandsByIdFirst())) {
            val answered = withDevice(pending.ecrCommand) { link ->
                try {
                    val data = link.command(pending.ecrCommand)
                    pending.copy(pass = true, cardResponse = if (pending.ecrCommand.startsWith("G/")) data else "")
                } catch (e: EcrException) {
                    pending.copy(pass = false, error = e.message)
                }
            } ?: return
            repository.upsertCommand(answered)
            log(if (answered.pass == true) Logcat.Success(answered.command) else Logcat.Error(answered.command, answered.error))
            if (answered.pass == false && stopOnError) break
        }
        val input = File(textFile.name)
        val result = repository.selectAllCommands().sortedWith(PushCommandsByIdFirst()).joinToString("") {
            val outcome = when (it.pass) {
                true -> "OK" + if (it.cardResponse.isNotEmpty()) "|${it.cardResponse}" else ""
                false -> it.error ?: ""
                null -> "NOT SENT"
            }
            "${it.command}|$outcome\n"
        }
        val bom = if (encoding == EncodingEnum.UTF_8_BOM) "\uFEFF" else ""
        File(outputDir, input.name).writeText(bom + result, encoding.charset)
        input.delete()
        repository.deleteAllCommands()
        repository.deleteFile()
        log(Logcat.Success("Result written: ${File(outputDir, input.name).path}"))
    }
    //endregion

    //region Android tiles
    // The right panel's one text field: the Browser and Bash tiles send what it holds.
    val input: StateFlow<String> = inputFolder

    fun getCommand(key: AndroidKey) = AdbCommand(listOf("adb", "shell", "input", "keyevent"))

    fun getCommand(key: InputKey) = AdbCommand(
        when (key) {
            InputKey.Browser -> listOf("adb", "shell", "am", "start", "-a", "android.intent.action.VIEW", "-d")
            InputKey.Bash -> BashPrefix.split(" ")
        }
    )

    /**
     * An adb command line; launchCommand adds the key's code, or the input, and logs the run.
     */
    inner class AdbCommand(private val args: List<String>) {
        suspend fun launchCommand(longPress: Boolean, actionKey: Enum<*>, input: String) = withContext(Dispatchers.IO) {
            val command = args + when (actionKey) {
                is AndroidKey -> listOfNotNull("--longpress".takeIf { longPress }, actionKey.keyCode.toString())
                else -> listOf(input)
            }
            val line = command.joinToString(" ")
            try {
                val process = ProcessBuilder(command).redirectErrorStream(true).start()
                process.outputStream.close()
                val output = process.inputStream.bufferedReader().readText().trim()
                val status = process.waitFor()
                log(if (status == 0) Logcat.Success("$line: $output") else Logcat.Error(line, "exit $status: $output"))
            } catch (e: Exception) {
                log(Logcat.Error(line, e.message ?: e.toString()))
            }
        }
    }
    //endregion
}
