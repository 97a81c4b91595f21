/*
 * Builds a SQLDelight database on one SqlDriver. Each of the four tables gets a queries object
 * that shares that driver and takes its own column adapter, and the class itself supplies
 * transactions through TransacterImpl. The nested Schema object creates every table at version 3
 * for a new database. It upgrades older databases by adding settings columns one step at a time,
 * running caller callbacks between the steps.
 */
package com.branotro.lorvatra.database.composeApp

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.branotro.lorvatra.database.LicenceEntity
import com.branotro.lorvatra.database.LicenceEntityQueries
import com.branotro.lorvatra.database.LorvaTraDatabase
import com.branotro.lorvatra.database.SettingsEntity
import com.branotro.lorvatra.database.SettingsEntityQueries
import com.branotro.lorvatra.database.TextCommandEntity
import com.branotro.lorvatra.database.TextCommandEntityQueries
import com.branotro.lorvatra.database.TextFileEntity
import com.branotro.lorvatra.database.TextFileEntityQueries
import kotlin.reflect.KClass

/*
 * Exposes the schema and a factory as extensions on the LorvaTraDatabase class reference, so
 * callers reach LorvaTraDatabaseImpl through the interface type alone.
 */
internal val KClass<LorvaTraDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = LorvaTraDatabaseImpl.Schema

/**
 * Each call builds a new instance, and each adapter reaches the queries object for its matching
 * table.
 */
internal fun KClass<LorvaTraDatabase>.newInstance(
  driver: SqlDriver,
  licenceEntityAdapter: LicenceEntity.Adapter,
  settingsEntityAdapter: SettingsEntity.Adapter,
  textCommandEntityAdapter: TextCommandEntity.Adapter,
  textFileEntityAdapter: TextFileEntity.Adapter,
): LorvaTraDatabase = LorvaTraDatabaseImpl(driver, licenceEntityAdapter, settingsEntityAdapter,
    textCommandEntityAdapter, textFileEntityAdapter)

/**
 * Each adapter goes only to the queries object for its own table.
 */
internal class LorvaTraDatabaseImpl(
  driver: SqlDriver,
  licenceEntityAdapter: LicenceEntity.Adapter,
  settingsEntityAdapter: SettingsEntity.Adapter,
  textCommandEntityAdapter: TextCommandEntity.Adapter,
  textFileEntityAdapter: TextFileEntity.Adapter,
) : TransacterImpl(driver), LorvaTraDatabase {
  public override val licenceEntityQueries: LicenceEntityQueries = LicenceEntityQueries(driver,
      licenceEntityAdapter)

  public override val settingsEntityQueries: SettingsEntityQueries =
      SettingsEntityQueries(driver, settingsEntityAdapter)

  public override val textCommandEntityQueries: TextCommandEntityQueries =
      TextCommandEntityQueries(driver, textCommandEntityAdapter)

  public override val textFileEntityQueries: TextFileEntityQueries =
      TextFileEntityQueries(driver, textFileEntityAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Version 3 is both the shape that create builds and the highest step that migrateInternal
    // knows, so a new database needs no migration.
    public override val version: Long
      get() = 3

    // Builds each table in its final shape, so settingsEntity already has the columns that
    // migration adds to older databases.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE licenceEntity (
          |    id INTEGER PRIMARY KEY NOT NULL ,
          |    serial TEXT NOT NULL DEFAULT "",
          |    signature TEXT NOT NULL DEFAULT ""
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE settingsEntity (
          |    id INTEGER PRIMARY KEY NOT NULL,
          |    usbOrTcp INTEGER NOT NULL DEFAULT 1,
          |    comPort TEXT NOT NULL DEFAULT "",
          |    baudRate INTEGER NOT NULL DEFAULT 115200,
          |    ip TEXT NOT NULL DEFAULT "",
          |    system TEXT NOT NULL DEFAULT "Norma",
          |    encoding TEXT NOT NULL DEFAULT "UTF_8",
          |    input_folder TEXT NOT NULL DEFAULT "",
          |    output_folder TEXT NOT NULL DEFAULT "",
          |    doNotAllowErrorsInReceipt INTEGER NOT NULL DEFAULT 0,
          |    autoStart INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      // Only result and error may be null; command, ecrCommand, written and card_response have no
      // default and must be given on every insert.
      driver.execute(null, """
          |CREATE TABLE textCommandEntity (
          |    id INTEGER PRIMARY KEY NOT NULL,
          |    command TEXT NOT NULL,
          |    ecrCommand TEXT NOT NULL,
          |    result INTEGER,
          |    error TEXT,
          |    written INTEGER NOT NULL,
          |    card_response TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // This id omits NOT NULL, but as a SQLite INTEGER PRIMARY KEY it aliases the rowid, so an
      // insert without an id gets one assigned.
      driver.execute(null, """
          |CREATE TABLE textFileEntity (
          |    id INTEGER PRIMARY KEY,
          |    name TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // A step that targets version v runs only when oldVersion < v <= newVersion, so equal bounds
    // do nothing.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // DEFAULT 0 lets existing rows meet the NOT NULL rule.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "ALTER TABLE settingsEntity ADD COLUMN doNotAllowErrorsInReceipt INTEGER NOT NULL DEFAULT 0",
            0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "ALTER TABLE settingsEntity ADD COLUMN autoStart INTEGER NOT NULL DEFAULT 0",
            0)
      }
      return QueryResult.Unit
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      var lastVersion = oldVersion
      // Only callbacks with afterVersion between oldVersion and newVersion-1 run, in ascending
      // order, and the schema first reaches afterVersion+1. For example, with old 1, new 3 and a
      // callback at 1, migrateInternal(1,2) adds doNotAllowErrorsInReceipt, then the callback runs
      // and lastVersion becomes 2.
      callbacks.filter { it.afterVersion in oldVersion..(newVersion-1) }.sortedBy { it.afterVersion
          }.forEach { callback ->
        migrateInternal(driver, lastVersion, callback.afterVersion + 1)
        callback.block(driver)
        lastVersion = callback.afterVersion + 1
      }
      // Finishes the steps left after the last callback; in the example, migrateInternal(2,3) adds
      // autoStart.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }
  }
}
