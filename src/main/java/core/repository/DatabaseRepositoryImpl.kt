/*
 * Stores and reads one text file record, a list of text commands, one licence and the app
 * settings, all through SQLDelight query groups taken from a single LorvaTraDatabase. The
 * repository interfaces are all implemented by this one class, so every read and write shares the
 * same database. File and command reads run once and return plain values. Licence and settings
 * reads return Flows that re-run their query whenever the underlying table changes. Settings flows
 * replace a missing value with a fixed default.
 */
package core.repository

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.branotro.lorvatra.database.LicenceEntity
import com.branotro.lorvatra.database.LorvaTraDatabase
import com.branotro.lorvatra.database.TextFileEntity
import core.adapter.fromEntity
import core.adapter.toLicence
import core.adapter.toTextFile
import core.models.Licence
import core.models.TextCommands
import core.models.TextFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DatabaseRepositoryImpl(
    database: LorvaTraDatabase
) : FileRepository, CommandsRepository, LicenceRepository, SettingsRepository {
    /**
     * Each field holds a generated query group for one table. All four come from the same database
     * instance passed to the constructor.
     */
    private val fileQueries = database.textFileEntityQueries
    private val commandQueries = database.textCommandEntityQueries
    private val licenceQueries = database.licenceEntityQueries
    private val settingsQueries = database.settingsEntityQueries


    //region File Repository
    override fun upsert(textFile: TextFile) {
        // The entity is only an intermediate object: its id and name are read straight back and
        // passed to upsertFile.
        TextFileEntity(textFile.id, textFile.name).let {
            fileQueries.upsertFile(it.id, it.name)
        }
    }

    /**
     * executeAsOneOrNull gives null when the table is empty and throws if selectAll returns more
     * than one row, so at most one file row is expected.
     */
    override fun getFile(): TextFile? = fileQueries
        .selectAll(::toTextFile)
        .executeAsOneOrNull()

    /**
     * Removes every file row, after which getFile returns null.
     */
    override fun deleteFile() {
        fileQueries.deleteAll()
    }
    //endregion

    //region Commands Repository
    override fun upsertCommand(textCommands: TextCommands) {
        // Every column is passed by name, so each call writes the command's whole current state,
        // not just the fields that changed.
        commandQueries.upsertCommand(
            id = textCommands.id,
            command = textCommands.command,
            ecrCommand = textCommands.ecrCommand,
            result = textCommands.pass,
            error = textCommands.error,
            written = textCommands.written,
            card_response = textCommands.cardResponse
        )
    }

    /**
     * Each row is mapped through fromEntity. An empty table yields an empty list, not null.
     */
    override fun selectAllCommands(): List<TextCommands> =
        commandQueries
            .selectAllCommands(::fromEntity)
            .executeAsList()

    /**
     * Which commands count as pending is decided entirely by the selectPendingCommands SQL. The
     * list is a one-time snapshot, not observed.
     */
    override fun remainingCommands(): List<TextCommands> =
        commandQueries
            .selectPendingCommands(::fromEntity)
            .executeAsList()

    override fun deleteAllCommands() {
        commandQueries.deleteAll()
    }
    //endregion

    //region Licence Repository
    override fun upsert(licence: Licence) {
        // The licence's id, serial and signature are copied into an entity, then passed to the
        // licence table's upsertFile query.
        LicenceEntity(licence.id, licence.serial, licence.signature).let {
            licenceQueries.upsertFile(it.id, it.serial, it.signature)
        }
    }

    override fun getLicence(): Flow<Licence?> {
        // asFlow re-runs the query after each write to the licence table. The flow therefore emits
        // the new Licence, or null when no row exists, and maps rows on Dispatchers.Default rather
        // than the collector's thread.
        return licenceQueries.selectAll(::toLicence).asFlow().mapToOneOrNull(
            Dispatchers.Default
        )
    }
    //endregion

    //region Settings Repository
    override fun getUsbOrTcp(): Flow<Boolean> {
        // All settings getters follow this shape: a nullable single value that re-emits on every
        // settings write, with null mapped to a default.
        return settingsQueries.getUsbOrTcp().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            // A missing row or null column reads as false.
            it ?: false
        }
    }

    override fun getComPort(): Flow<String> {
        return settingsQueries.getComPort().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            it ?: ""
        }
    }

    override fun getBaudRate(): Flow<Int> {
        return settingsQueries.getBaudRate().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            // With no stored baud rate, the flow emits 115200; after setBaudRate(9600), it emits
            // 9600.
            it ?: 115200
        }
    }

    override fun getIp(): Flow<String> {
        return settingsQueries.getIp().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            it ?: ""
        }
    }

    override fun getSystem(): Flow<String> {
        return settingsQueries.getSystem().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            it ?: ""
        }
    }

    override fun getEncoding(): Flow<String> {
        return settingsQueries.getEncoding().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            it ?: ""
        }
    }

    override fun getInputFolder(): Flow<String> {
        return settingsQueries.getInputFolder().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            it ?: ""
        }
    }

    override fun getOutputFolder(): Flow<String> {
        return settingsQueries.getOutputFolder().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            it ?: ""
        }
    }

    override fun getDoNotAllowErrorsInReceipt(): Flow<Boolean> {
        return settingsQueries.getDoNotAllowErrorsInReceipt().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            it ?: false
        }
    }

    override fun getAutoStart(): Flow<Boolean> {
        return settingsQueries.getAutoStart().asFlow().mapToOneOrNull(
            Dispatchers.Default
        ).map {
            it ?: false
        }
    }

    /**
     * Setters write directly with no validation, and any open settings flow then emits the new
     * value.
     */
    override fun setIP(ip: String) {
        settingsQueries.setIP(ip)
    }

    override fun setUsbOrTcp(usbOrTcp: Boolean) {
        settingsQueries.setUsbOrTcp(usbOrTcp)
    }

    override fun setComPort(comPort: String) {
        settingsQueries.setComPort(comPort)
    }

    override fun setBaudRate(baudRate: Int) {
        settingsQueries.setBaudRate(baudRate)
    }

    override fun setSystem(system: String) {
        settingsQueries.setSystem(system)
    }

    override fun setEncoding(encoding: String) {
        settingsQueries.setEncoding(encoding)
    }

    override fun setInputFolder(inputFolder: String) {
        settingsQueries.setInputFolder(inputFolder)
    }

    override fun setOutputFolder(outputFolder: String) {
        settingsQueries.setOutputFolder(outputFolder)
    }

    override fun setDoNotAllowErrorsInReceipt(allowErrorsInReceipt: Boolean) {
        settingsQueries.setDoNotAllowErrorsInReceipt(allowErrorsInReceipt)
    }

    /**
     * Like the other setters, this runs synchronously on the caller's thread.
     */
    override fun setAutoStart(autoStart: Boolean) {
        settingsQueries.setAutoStart(autoStart)
    }
    //endregion
}
