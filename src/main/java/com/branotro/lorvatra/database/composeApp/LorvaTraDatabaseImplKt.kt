/*
 * Exposes the schema and a factory as extensions on the LorvaTraDatabase class reference, so
 * callers reach LorvaTraDatabaseImpl through the interface type alone. The JvmName sets the name
 * of the JVM class that holds these top-level members.
 */
@file:JvmName("LorvaTraDatabaseImplKt")

package com.branotro.lorvatra.database.composeApp

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.branotro.lorvatra.database.LicenceEntity
import com.branotro.lorvatra.database.LorvaTraDatabase
import com.branotro.lorvatra.database.SettingsEntity
import com.branotro.lorvatra.database.TextCommandEntity
import com.branotro.lorvatra.database.TextFileEntity
import kotlin.reflect.KClass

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
