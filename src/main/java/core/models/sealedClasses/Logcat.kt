/*
 * Log entries with a message and a timestamp; only Error can also carry error text.
 */
package core.models.sealedClasses

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The timestamp default is computed when each entry is constructed, formatted as day/month/year
 * with 24-hour time.
 */
sealed class Logcat(
    open val message: String,
    open val error: String? = null,
    val timestamp: String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")),

    ) {
    data class Error(override val message: String, override val error: String? = null) :
        Logcat(message, error)

    data class Info(override val message: String) : Logcat(message)
    data class Success(override val message: String) : Logcat(message)


}
