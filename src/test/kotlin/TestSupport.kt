import core.platform.DatabaseDriverFactory
import core.platform.createDatabase
import core.repository.DatabaseRepositoryImpl
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import kotlin.concurrent.thread
import viewmodel.ECR_TCP_PORT
import viewmodel.HomeViewModel

// A fresh home folder, so that the database, the log and the locks of each test are its own.
fun freshHome(): java.io.File =
    Files.createTempDirectory("lorvatra").toFile().also { System.setProperty("user.home", it.path) }

fun newRepository() = DatabaseRepositoryImpl(createDatabase(DatabaseDriverFactory()))

fun newViewModel() = HomeViewModel(newRepository()).waitForInputFolder()

// The stored input folder is loaded before its collector starts: a folder set after that stays.
fun HomeViewModel.waitForInputFolder() = apply { waitUntil("input folder loaded") { inputFolder.subscriptionCount.value > 0 } }

// The log is written from other threads; toList() reads it whole, where iterating it could throw.
fun HomeViewModel.logged() = log.toList()

fun waitUntil(what: String, millis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/**
 * A fake cash register on 127.0.0.1 at the program's port: answers polls with ACK, checks each
 * frame's checksum, and answers each command with answer(command) (a NAK first when nakFirst).
 */
class FakeEcr(var nakFirst: Boolean = false, val answer: (String) -> String = { "0/" }) : AutoCloseable {
    val commands = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val server = ServerSocket().apply {
        reuseAddress = true
        bind(InetSocketAddress("127.0.0.1", ECR_TCP_PORT))
    }

    private val acceptor = thread(isDaemon = true) {
        while (!server.isClosed) runCatching { server.accept().use(::serve) }
    }

    private fun serve(socket: Socket) {
        val input = socket.getInputStream()
        val output = socket.getOutputStream()
        while (true) {
            when (input.read()) {
                -1 -> return
                5 -> output.write(6)
                2 -> {
                    val frame = ByteArrayOutputStream()
                    var byte = input.read()
                    while (byte != 3) {
                        frame.write(byte)
                        byte = input.read()
                    }
                    val bytes = frame.toByteArray()
                    val text = String(bytes, 0, bytes.size - 2, charset("ISO-8859-7"))
                    val sum = bytes.dropLast(2).sumOf { it.toInt() }.mod(256).mod(100)
                    if (nakFirst || String(bytes.takeLast(2).toByteArray()) != "%02d".format(sum)) {
                        nakFirst = false
                        output.write(21)
                        continue
                    }
                    commands += text
                    output.write(byteArrayOf(6, 2) + answer(text).toByteArray(charset("ISO-8859-7")) + byteArrayOf(3))
                    input.read()
                }
            }
        }
    }

    // The port is free again only once the accepting thread has ended.
    override fun close() {
        server.close()
        acceptor.join(5000)
    }
}
