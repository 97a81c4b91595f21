/*
 * Tests three start-up helpers: checkVersion against a local HttpServer, the single-instance lock,
 * and ErrorTrayNotifier's choice of which log entries reach the tray. check points the
 * lorvaTraServer and lorvaTraVersion system properties at a server that lasts for one call,
 * records the body checkVersion posts, and stops the server afterwards. The tray test subscribes
 * to notificationFlow before logging anything, then passes one entry at a time through the
 * notifier.
 */
import androidx.compose.ui.window.Notification
import androidx.compose.ui.window.TrayState
import com.branotro.lorvatra.ErrorTrayNotifier
import com.branotro.lorvatra.checkVersion
import com.branotro.lorvatra.isSingleInstance
import com.sun.net.httpserver.HttpServer
import core.models.sealedClasses.Logcat
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield

class UpdateTest {

    // checkVersion against a server on this machine that answers status and body, and the posted version.
    private fun check(status: Int, body: String): Pair<Boolean, String> {
        // Written on the server's handler thread and read only after checkVersion has returned.
        var posted = ""
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/checkLorvaTraVersion") { exchange ->
            posted = exchange.requestBody.readBytes().decodeToString()
            // The length is counted in chars; the bodies used here are ASCII, so it equals the
            // byte count.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        System.setProperty("lorvaTraServer", "http://127.0.0.1:${server.address.port}")
        System.setProperty("lorvaTraVersion", "1.0.0")
        try {
            // finally stops the server even when checkVersion throws.
            return runBlocking { checkVersion() } to posted
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun onlyA200WithBody1AnnouncesAnUpdate() {
        // A trailing newline after 1 still counts as an update, and the posted body is the
        // configured version.
        assertEquals(true to "1.0.0", check(200, "1\n"))
        assertFalse(check(200, "0").first)
        assertFalse(check(500, "1").first)
        // No server: an offline start announces nothing.
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).run {
            System.setProperty("lorvaTraServer", "http://127.0.0.1:${address.port}")
            stop(0)
        }
        assertFalse(runBlocking { checkVersion() })
    }

    @Test
    fun aSecondStartIsRefused() {
        freshHome()
        // The first call in a fresh home takes the lock, and a second call in the same process is
        // refused.
        assertTrue(isSingleInstance())
        assertFalse(isSingleInstance())
    }

    @Test
    fun onlyANewErrorWithAnotherMessageIsNotified() = runBlocking {
        freshHome()
        val viewModel = newViewModel()
        val trayState = TrayState()
        val sent = mutableListOf<String>()
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is
        // subscribed before anything is sent.
        val tray = launch(start = CoroutineStart.UNDISPATCHED) { trayState.notificationFlow.collect { sent += it.message } }
        // Logs the entry, runs one notifier pass, yields so the collector can receive, then takes
        // the last message, or null if nothing was sent.
        val notify: suspend (Logcat) -> String? = { entry ->
            viewModel.log(entry)
            ErrorTrayNotifier(viewModel, Notification("LorvaTra", "Notification"), trayState)()
            yield()
            sent.removeLastOrNull()
        }
        assertEquals(null, notify(Logcat.Info("connected")))
        assertEquals("Timeout", notify(Logcat.Error("Timeout")))
        // A repeated first argument is not notified again, and a notified second argument is
        // joined to the first with " - ".
        assertEquals(null, notify(Logcat.Error("Timeout", "again")))
        assertEquals("x/1/ - ECR error 26", notify(Logcat.Error("x/1/", "ECR error 26")))
        // runBlocking waits for its child coroutines, so the collector is cancelled for the test
        // to end.
        tray.cancel()
    }
}
