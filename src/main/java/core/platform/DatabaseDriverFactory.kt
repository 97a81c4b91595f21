/*
 * Builds the SQLite driver for the app database and keeps the file in a folder chosen per
 * operating system. createDriver reads databaseFile, which reads appDir and creates that folder
 * first. The path is worked out again on every call.
 */
package core.platform

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver

import com.branotro.lorvatra.database.LicenceEntity
import com.branotro.lorvatra.database.LorvaTraDatabase
import com.branotro.lorvatra.database.SettingsEntity
import com.branotro.lorvatra.database.TextCommandEntity
import com.branotro.lorvatra.database.TextFileEntity

import core.adapter.idAdapter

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

/*
 * Builds the application database from a factory-made driver. Every entity table gets the same
 * idAdapter for its id column (the settings table for its baud rate). The settings and licence
 * populate queries then run before the database is returned.
 */
fun createDatabase(
    databaseDriverFactory: DatabaseDriverFactory
): LorvaTraDatabase {
    // Each call opens a new driver on the same database file.
    val databaseDriver = databaseDriverFactory.createDriver()
    val database =
        LorvaTraDatabase(
            driver = databaseDriver,
            licenceEntityAdapter = LicenceEntity.Adapter(
                idAdapter = idAdapter
            ),
            settingsEntityAdapter = SettingsEntity.Adapter(
                baudRateAdapter = idAdapter
            ),
            textCommandEntityAdapter = TextCommandEntity.Adapter(
                idAdapter = idAdapter
            ),
            textFileEntityAdapter = TextFileEntity.Adapter(
                idAdapter = idAdapter
            )
        )
    // Both populate queries run on every call, after the adapters are in place, so their rows
    // exist before any caller reads them.
    database.settingsEntityQueries.populate()
    database.licenceEntityQueries.populate()
    return database
}
