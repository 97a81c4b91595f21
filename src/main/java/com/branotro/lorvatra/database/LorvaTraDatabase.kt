/*
 * Declares the database entry point, which exposes one query object per table and takes
 * transaction support from Transacter. The companion's invoke builds an instance from a driver and
 * each table's column adapters through newInstance. Schema returns the SqlSchema used to create or
 * migrate the tables. Both look up their implementation by the interface's class.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.branotro.lorvatra.database.composeApp.schema
import com.branotro.lorvatra.database.composeApp.newInstance

public interface LorvaTraDatabase : Transacter {
    public val licenceEntityQueries: LicenceEntityQueries

    public val settingsEntityQueries: SettingsEntityQueries

    public val textCommandEntityQueries: TextCommandEntityQueries

    public val textFileEntityQueries: TextFileEntityQueries

    public companion object {
        public operator fun invoke(
      driver: SqlDriver,
      licenceEntityAdapter: LicenceEntity.Adapter,
      settingsEntityAdapter: SettingsEntity.Adapter,
      textCommandEntityAdapter: TextCommandEntity.Adapter,
      textFileEntityAdapter: TextFileEntity.Adapter,
    ): LorvaTraDatabase = LorvaTraDatabase::class.newInstance(driver, licenceEntityAdapter,
            settingsEntityAdapter, textCommandEntityAdapter, textFileEntityAdapter)

        public val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = LorvaTraDatabase::class.schema
    }
}
