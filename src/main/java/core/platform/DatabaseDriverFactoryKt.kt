/*
 * Builds the application database from a factory-made driver. Every entity table gets the same
 * idAdapter for its id column (the settings table for its baud rate). The settings and licence
 * populate queries then run before the database is returned.
 */
@file:JvmName("DatabaseDriverFactoryKt")

package core.platform

import com.branotro.lorvatra.database.LicenceEntity
import com.branotro.lorvatra.database.LorvaTraDatabase
import com.branotro.lorvatra.database.SettingsEntity
import com.branotro.lorvatra.database.TextCommandEntity
import com.branotro.lorvatra.database.TextFileEntity

import core.adapter.idAdapter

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
