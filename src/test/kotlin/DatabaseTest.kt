/*
 * Checks the settings repository against its SQLite file: the column defaults, values kept across
 * a second open of the same file, the migration of a hand-built version 1 file that keeps its row,
 * and that string resources resolve to their texts.
 */
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.ZReport
import lorvatra.composeapp.generated.resources.empty
import lorvatra.composeapp.generated.resources.err_26
import lorvatra.composeapp.generated.resources.system
import org.jetbrains.compose.resources.getString

class DatabaseTest {

    @Test
    fun settingsHaveTheTableDefaultsAndKeepWhatIsSet() = runBlocking {
        freshHome()
        val repository = newRepository()
        // The defaults are USB rather than TCP, 115200 baud, the Norma system and auto start off.
        assertEquals(true, repository.getUsbOrTcp().first())
        assertEquals(115200, repository.getBaudRate().first())
        assertEquals("Norma", repository.getSystem().first())
        assertEquals(false, repository.getAutoStart().first())

        // Each setter writes to the file, so a second repository opened on it must read the same
        // values back.
        repository.setBaudRate(9600)
        repository.setOutputFolder("/reports")
        repository.setAutoStart(true)
        // A second open of the same file sees the stored values.
        val reopened = newRepository()
        assertEquals(9600, reopened.getBaudRate().first())
        assertEquals("/reports", reopened.getOutputFolder().first())
        assertEquals(true, reopened.getAutoStart().first())
    }

    @Test
    fun aVersion1DatabaseIsMigratedKeepingItsRow() = runBlocking {
        val dir = File(freshHome(), ".norma").apply { mkdirs() }
        // Builds the version 1 schema by hand; its settingsEntity has neither the receipt-error
        // column nor the auto start column, and only comPort is set on row 1.
        JdbcSqliteDriver("jdbc:sqlite:${File(dir, "Norma.db")}").use { driver ->
            driver.execute(null, "CREATE TABLE licenceEntity (id INTEGER PRIMARY KEY NOT NULL, serial TEXT NOT NULL DEFAULT \"\", signature TEXT NOT NULL DEFAULT \"\")", 0)
            driver.execute(null, "CREATE TABLE settingsEntity (id INTEGER PRIMARY KEY NOT NULL, usbOrTcp INTEGER NOT NULL DEFAULT 1, comPort TEXT NOT NULL DEFAULT \"\", baudRate INTEGER NOT NULL DEFAULT 115200, ip TEXT NOT NULL DEFAULT \"\", system TEXT NOT NULL DEFAULT \"Norma\", encoding TEXT NOT NULL DEFAULT \"UTF_8\", input_folder TEXT NOT NULL DEFAULT \"\", output_folder TEXT NOT NULL DEFAULT \"\")", 0)
            // The binder's index is zero-based, so 0 binds the single placeholder.
            driver.execute(null, "INSERT INTO settingsEntity (id, comPort) VALUES (1, ?)", 1) { bindString(0, "ttyUSB7") }
            // user_version is the schema number SQLite keeps in the file; 1 makes the next open
            // migrate from version 1.
            driver.execute(null, "PRAGMA user_version = 1", 0)
        }
        // createDatabase opens the file at version 1 and migrates it to the current schema.
        val repository = newRepository()
        assertEquals("ttyUSB7", repository.getComPort().first())
        // The migrated row keeps its comPort, reads false for the receipt-error setting it did not
        // have, and accepts a value for the new auto start column.
        assertEquals(false, repository.getDoNotAllowErrorsInReceipt().first())
        repository.setAutoStart(true)
        assertEquals(true, repository.getAutoStart().first())
    }

    @Test
    fun stringResourcesResolveToTheirTexts() = runBlocking {
        // getString suspends, which is why this test runs inside runBlocking.
        assertEquals("Z report", getString(Res.string.ZReport))
        assertEquals("ECR error 26", getString(Res.string.err_26))
        assertEquals("", getString(Res.string.empty))
        assertEquals("System", getString(Res.string.system))
    }
}
