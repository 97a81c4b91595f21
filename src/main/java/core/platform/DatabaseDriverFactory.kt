/*
 * Builds the SQLite driver for the app database and keeps the file in a folder chosen per
 * operating system. createDriver reads databaseFile, which reads appDir and creates that folder
 * first. The path is worked out again on every call.
 */
package core.platform

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver

import com.branotro.lorvatra.database.LorvaTraDatabase

import java.io.File

class DatabaseDriverFactory {
    /**
     * The schema is passed in so the driver can set up the tables when it opens the file.
     */
    fun createDriver(): SqlDriver = JdbcSqliteDriver(
        url = "jdbc:sqlite:${databaseFile.absolutePath}",
        schema = LorvaTraDatabase.Schema
    )

    private val databaseFile: File
        get() {
            val appDir = appDir

            // mkdirs also creates any missing parent folders, such as Norma under AppData.
            if (!appDir.exists()) {
                appDir.mkdirs()
            }

            return File(appDir, "Norma.db")
        }

    /**
     * Matches substrings of the lower-cased os.name. For example, "windows 11" contains "win" and
     * "linux" contains "nux". Any name that matches nothing throws IllegalStateException.
     */
    private val appDir: File
        get() = with(System.getProperty("os.name").lowercase()) {
            when {
                "win" in this -> File(System.getenv("AppData"), "Norma/db")
                "nix" in this || "nux" in this || "aix" in this -> File(
                    System.getProperty("user.home"),
                    ".norma"
                )

                "mac" in this -> File(
                    System.getProperty("user.home"),
                    "Library/Application Support/Norma"
                )

                else -> error("Unsupported operating system")
            }
        }
}
