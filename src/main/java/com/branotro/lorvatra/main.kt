/*
 * Single-instance desktop entry point that starts dependency injection and the Compose
 * application, plus helpers for an update prompt. isSingleInstance guards startup with an
 * exclusive file lock held for the life of the process. checkVersion asks a remote endpoint
 * whether a newer build exists. downloadLatest opens the download page in the system browser.
 */
package com.branotro.lorvatra

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.application
import components.CustomAlertDialog
import components.TransparentButton
import core.di.KoinInit
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.awt.Desktop
import java.io.File
import java.io.RandomAccessFile
import java.net.URI
import java.nio.channels.OverlappingFileLockException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Koin and the window start only when the lock is won; otherwise main returns without opening any
 * UI.
 */
fun main() = isSingleInstance().run {
    if (this) {
        KoinInit().init()
        application {
            MainComposables.mainApp(this)
        }
    }

}

/**
 * The lock lives at .lorvaTra/app.lock under the user's home directory, and the parent folder is
 * created on first run.
 */
fun isSingleInstance(): Boolean {
    val file = File(System.getProperty("user.home"), ".lorvaTra/app.lock").also {
        if (!it.parentFile.exists()) it.parentFile.mkdirs()
    }
    val raf = RandomAccessFile(file, "rw")
    return try {
        // tryLock returns null when another process already holds the lock. A successful lock
        // stays open until the shutdown hook releases it, closes the channel and deletes the file.
        raf.channel?.tryLock()?.also {
            val thread = Thread {
                try {
                    it.release()
                    raf.channel.close()
                    file.delete()
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to release application process lock",
                        e
                    )
                }
            }
            Runtime.getRuntime().addShutdownHook(thread)
        } ?: File(System.getProperty("user.home"), ".lorvaTra/bringToFront.lock").mkdirs().let {
            raf.channel.close()
            return false
        }
        true
    } catch (e: OverlappingFileLockException) {
        false
    }
}

@Composable
fun UpdateAvailableDialog(
    dismiss: () -> Unit,
    download: () -> Unit
) {
    // Back press, an outside click and the skip button all call dismiss. With
    // usePlatformDefaultWidth false, the dialog sizes to its content.
    CustomAlertDialog(onDismissRequest = dismiss, confirmButton = {
        TransparentButton(onClick = download, content = { Text("Λήψη νέας έκδοσης") })
    }, properties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false
    ), dismissButton = {
        TransparentButton(
            onClick = dismiss,
            content = { Text("Παράλειψη") })
    }, title = {
        Text("Yπάρχει διαθέσιμη νέα έκδοση του LorvaTra.")
    },
        text = {
            Text(
                "Η νέα έκδοση περιέχει πρόσθετα χαρακτηριστικά και διορθώσεις για πιθανά σφάλματα."
            )
        }
    )
}

/**
 * Sends the lorvaTraVersion system property as plain text, or an empty string if it is unset. The
 * result is true only for status 200 with a trimmed body of exactly "1".
 */
suspend fun checkVersion(): Boolean {
    val client = HttpClient(CIO)
    return try {
        val response = client.post("${updateServer()}/api/checkLorvaTraVersion") {
            contentType(ContentType.Text.Plain)
            setBody(System.getProperty("lorvaTraVersion") ?: "")
        }
        if (response.status.value != 200) return false
        return response.bodyAsText().trim() == "1"
    } catch (e: CancellationException) { throw e } catch (e: Throwable) { false } finally { client.close() }
}

suspend fun downloadLatest() {
    if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        // browse can block, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            Desktop.getDesktop().browse(URI("${updateServer()}/drivers/LorvaTra"))
        }
    } else {
        println("Desktop actions are not supported on this system.")
    }
}

// The update server's base address, the system property lorvaTraServer.
fun updateServer(): String = System.getProperty("lorvaTraServer", "https://vendor.example")

/**
 * Calls show whenever a second start has left bringToFront.lock, and removes it.
 */
suspend fun watchBringToFront(show: () -> Unit) {
    val file = File(System.getProperty("user.home"), ".lorvaTra/bringToFront.lock")
    while (true) {
        if (file.exists()) {
            file.delete()
            show()
        }
        delay(500)
    }
}
