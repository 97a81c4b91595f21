/*
 * Talks to a cash register device over either a serial port or a TCP socket using a framed byte
 * protocol, and adds a few app-level helpers. sendData wraps each command in STX/ETX, reads the
 * reply byte by byte, acknowledges it and hands the inner bytes to a caller-supplied parser. When
 * the device goes silent, sendData polls it through enqFlow and the enq handshakes before it waits
 * again or resends. The Either extensions route each call to the serial (left) or socket (right)
 * implementation. checkSum and checkForError build and inspect ISO-8859-7 payloads, while
 * verifySignature and getAppDir handle RSA signature checks and the per-OS log file location.
 */
package functions

import com.fazecast.jSerialComm.SerialPort
import com.fazecast.jSerialComm.SerialPortTimeoutException
import core.models.enumClasses.EcrErrors
import core.models.sealedClasses.Either
import java.io.File
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Locale
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import lorvatra.composeapp.generated.resources.Res

/**
 * ASCII control bytes for framing and handshaking: STX and ETX delimit a message, ENQ polls, ACK
 * and NAK answer, and three CANs come before each poll.
 */
private const val stx = 2.toByte()
private const val etx = 3.toByte()
private const val enq = 5.toByte()
private const val ack = 6.toByte()
private const val nak = 21.toByte()
private const val can = 24.toByte()

/**
 * Single-byte Greek charset shared by checkSum, the command-prefix test in sendData and
 * checkForError, so each character maps to exactly one byte.
 */
val enc = Charset.forName("ISO-8859-7")

/**
 * Left holds the serial port and right the socket; each dispatcher here delegates to the matching
 * implementation.
 */
fun Either<SerialPort, Socket>.close() {
    when (this) {
        is Either.L -> left.closePort()
        is Either.R -> right.close()
    }
}

/**
 * Cold, endless flow: each collection keeps polling the device, so callers stop it with a terminal
 * operator such as first.
 */
fun Either<SerialPort, Socket>.enqFlow(millis: Long = 5000): Flow<Boolean> =
    when (this) {
        is Either.L -> left.enqFlow(millis)
        is Either.R -> right.enqFlow(millis)
    }

suspend fun <T> Either<SerialPort, Socket>.sendData(data: ByteArray, responseData: (ByteArray) -> T): T =
    when (this) {
        is Either.L -> left.sendData(data, responseData = responseData)
        is Either.R -> right.sendData(data, responseData = responseData)
    }

fun Socket.enqFlow(millis: Long): Flow<Boolean> = flow {
    while (true) {
        emit(enq(millis))
    }
}

fun SerialPort.enqFlow(millis: Long): Flow<Boolean> = flow {
    while (true) {
        emit(enq(millis))
    }
}

/**
 * Sends CAN CAN CAN ENQ and reads one reply byte: ACK gives true, while NAK or any other byte
 * gives false. A read timeout starts a fresh poll by recursion. With a positive millis, the whole
 * exchange including retries is bounded and running past it throws TimeoutException; zero or
 * negative means no overall limit.
 */
private suspend fun Socket.enq(millis: Long): Boolean = withContext(Dispatchers.IO) {
    if (millis <= 0) {
        try {
            outputStream.write(byteArrayOf(can, can, can, enq))
            when (inputStream.read()) {
                nak.toInt() -> false
                ack.toInt() -> true
                else -> false
            }
        } catch (e: SocketTimeoutException) {
            enq(millis)
        }
    } else withTimeoutOrNull(millis) {
        try {
            outputStream.write(byteArrayOf(can, can, can, enq))
            when (inputStream.read()) {
                nak.toInt() -> false
                ack.toInt() -> true
                else -> false
            }
        } catch (e: SocketTimeoutException) {
            enq(millis)
        }
    } ?: throw TimeoutException("Device busy")
}

/**
 * Same handshake as the socket version, but when millis is zero or less, each attempt is also
 * wrapped in a 300 ms coroutine timeout.
 */
private suspend fun SerialPort.enq(millis: Long): Boolean = withContext(Dispatchers.IO) {
    if (millis <= 0) {
        try {
            withTimeout(300) {
                outputStream.write(byteArrayOf(can, can, can, enq))
                when (inputStream.read()) {
                    nak.toInt() -> false
                    ack.toInt() -> true
                    else -> false
                }
            }
        } catch (e: SerialPortTimeoutException) {
            enq(millis)
        }
    } else withTimeoutOrNull(millis) {
        try {
            outputStream.write(byteArrayOf(can, can, can, enq))
            when (inputStream.read()) {
                nak.toInt() -> false
                ack.toInt() -> true
                else -> false
            }
        } catch (e: SerialPortTimeoutException) {
            enq(millis)
        }
    } ?: throw TimeoutException("Device busy")
}
/**
 * Sums the signed ISO-8859-7 bytes, reduces the sum modulo 256 and then modulo 100, and appends
 * the result as two decimal digits. Example: "AB" sums to 65+66=131, which stays 131 after mod 256
 * and becomes 31 after mod 100, so the bytes of "AB31" are returned. Kotlin mod keeps the result
 * non-negative even when bytes above 127 make the sum negative.
 */
fun checkSum(text: String): ByteArray {
    val byteArr = text.toByteArray(enc)
    var i = 0
    byteArr.forEach {
        i += it.toInt()
    }

    i = i.mod(256)
    i = i.mod(100)

    return byteArr + String.format("%02d", i).toByteArray(
        enc
    )
}

/**
 * Frames data as STX data ETX, then collects the reply until a byte equal to ETX arrives.
 */
suspend fun <T> Socket.sendData(data: ByteArray, attemptCount: Int = 0, responseData: (ByteArray) -> T): T {
    var count = 0
    val outputStream = outputStream
    val inputStream = inputStream

    outputStream.write(byteArrayOf(stx) + data + byteArrayOf(etx))

    val reply = arrayListOf<Byte>()

    var afterFlow = false
    var posAttemptCount = attemptCount

    while (true) {
        if (!afterFlow) {
            try {
                val read = inputStream.read()
                // Any received byte resets the run of consecutive timeouts.
                count = 0
                // NAK means the frame was rejected, so the code acknowledges it and resends from
                // scratch with the attempt counter back at 0. ACK bytes that arrive before the
                // reply starts are dropped, so the buffer begins with the reply's first byte.
                if (read == nak.toInt()) {
                    outputStream.write(ack.toInt())
                    return sendData(data, responseData = responseData)
                } else if (reply.isNotEmpty() || read != ack.toInt()) reply.add(read.toByte())
            } catch (e: Throwable) {
                when (e) {
                    is SocketTimeoutException -> {
                        // The code acts only on the 17th consecutive timeout, once count has
                        // reached 16. It throws when both counters have reached 2. Otherwise it
                        // polls with ENQ until the device answers ACK, each poll bounded at 120 s,
                        // and then takes the afterFlow branch.
                        if (count > 15) {
                            if (posAttemptCount >= 2 && attemptCount >= 2) {
                                throw e
                            } else {
                                enqFlow(120000L).first { it }
                                afterFlow = true
                                continue
                            }
                        } else count++
                    }

                    else -> throw e
                }
            }

            if (reply.isNotEmpty() && reply.last() == etx) break
        } else {
            afterFlow = false
            // For commands starting with "G/", the reply is awaited again without resending, at
            // most twice. Any other command is resent with attemptCount raised by one.
            if (String(data, enc).startsWith("G/") && posAttemptCount < 2) {
                posAttemptCount++
                count = 0
                if (reply.isNotEmpty() && reply.last() == etx) break
            } else return sendData(data, attemptCount + 1, responseData)

        }
    }

    // Acknowledge the complete reply before parsing it.
    outputStream.write(ack.toInt())

    // Strips the first byte and the trailing ETX byte before parsing; a null result from the
    // parser causes a full resend with the attempt counter reset.
    return responseData(reply.toByteArray().copyOfRange(1, reply.size - 1))
        ?: sendData(data, responseData = responseData)
}

/**
 * Serial-port twin of Socket.sendData with the same framing, retry and resend rules.
 */
suspend fun <T> SerialPort.sendData(data: ByteArray, attemptCount: Int = 0, responseData: (ByteArray) -> T): T {
    var count = 0
    val outputStream = outputStream
    val inputStream = inputStream

    outputStream.write(byteArrayOf(stx) + data + byteArrayOf(etx))

    val reply = arrayListOf<Byte>()

    var afterFlow = false
    var posAttemptCount = attemptCount

    while (true) {
        if (!afterFlow) {
            try {
                val read = inputStream.read()
                count = 0

                if (read == nak.toInt()) {
                    outputStream.write(ack.toInt())
                    return sendData(data, responseData = responseData)
                } else if (reply.isNotEmpty() || read != ack.toInt()) reply.add(read.toByte())
            } catch (e: Throwable) {
                when (e) {
                    is SerialPortTimeoutException -> {
                        if (count > 15) {
                            if (posAttemptCount >= 2 && attemptCount >= 2) {
                                throw e
                            } else {
                                enqFlow(120000L).first { it }
                                afterFlow = true
                                continue
                            }
                        } else count++
                    }

                    else -> throw e
                }
            }

            if (reply.isNotEmpty() && reply.last() == etx) break
        } else {
            afterFlow = false
            if (String(data, enc).startsWith("G/") && posAttemptCount < 2) {
                posAttemptCount++
                count = 0
                if (reply.isNotEmpty() && reply.last() == etx) break
            } else return sendData(data, attemptCount + 1, responseData)
        }
    }

    outputStream.write(ack.toInt())

    return responseData(reply.toByteArray().copyOfRange(1, reply.size - 1))
        ?: sendData(data, responseData = responseData)
}

/**
 * Parses the first slash-separated field as hexadecimal: 0 means success and yields null.
 * Otherwise, for example, "1A/..." gives 26 and the constant Error26. A field that is not hex, or
 * a code with no matching constant, throws.
 */
fun checkForError(byteArray: ByteArray): EcrErrors? {
    val sequence = String(byteArray, enc)
    val num = sequence.split("/")[0].toInt(16)
    return if (num == 0) null else EcrErrors.valueOf("Error$num")
}

/**
 * Decodes the bundled key file as Base64 X.509 data and verifies the Base64 signature with
 * SHA256withRSA over the UTF-8 bytes of originalString. Any exception is reported as false.
 */
suspend fun verifySignature(originalString: String, signature: String): Boolean {
    return try {
        val base64 = Base64.getDecoder()
        val keyBytes = base64.decode(Res.readBytes("files/public_key.pub"))
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        val signatureInstance = Signature.getInstance("SHA256withRSA")
        signatureInstance.initVerify(publicKey)
        signatureInstance.update(originalString.toByteArray(Charsets.UTF_8))
        signatureInstance.verify(base64.decode(signature))
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Chooses a LorvaTra directory from the lowercased os.name, checking Windows first, then
 * Unix-like systems, then macOS. It creates the directory if absent and returns the log.txt file
 * inside it without creating that file.
 */
fun getAppDir(): File {
    val directory = when {
        System.getProperty("os.name").lowercase(Locale.ROOT).contains("win") -> { // Windows
            File(System.getenv("AppData"), "LorvaTra")
        }

        System.getProperty("os.name").lowercase(Locale.ROOT)
            .contains("nix") || System.getProperty("os.name").lowercase(Locale.ROOT)
            .contains("nux") || System.getProperty("os.name").lowercase(
            Locale.ROOT
        ).contains("aix") -> { // Linux / Unix
            File(System.getProperty("user.home"), ".LorvaTra")
        }

        System.getProperty("os.name").lowercase(Locale.ROOT)
            .contains("mac") -> { // macOS
            File(System.getProperty("user.home"), "Library/Application Support/LorvaTra")
        }

        else -> throw IllegalStateException("Unsupported operating system")
    }

    if (!directory.exists()) {
        directory.mkdirs()
    }

    return File(directory, "log.txt")
}
