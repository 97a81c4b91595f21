/*
 * Runs the SQL for the licenceEntity table through a SqlDriver, turning rows into LicenceEntity
 * values and writing rows back. Reads go through selectAll, whose cursor mapper decodes the stored
 * Long id with the adapter. Each write executes its statement and then calls notifyQueries for
 * licenceEntity, so queries watching that table run again. The integer passed with each statement
 * identifies it to the driver and to notifyQueries.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

class LicenceEntityQueries(
    driver: SqlDriver,
    private val licenceEntityAdapter: LicenceEntity.Adapter,
) : TransacterImpl(driver) {
    /**
     * Columns are read by position 0 to 2 in SELECT order, and the !! throws if any stored value
     * is NULL.
     */
    public fun <T : Any> selectAll(mapper: (
        id: Int,
        serial: String,
        signature: String,
    ) -> T): Query<T> = Query(1_284_575_851, arrayOf("licenceEntity"), driver, "LicenceEntity.sq",
        "selectAll", """
  |SELECT licenceEntity.id, licenceEntity.serial, licenceEntity.signature FROM licenceEntity
  """.trimMargin()) { cursor ->
                mapper(
                    licenceEntityAdapter.idAdapter.decode(cursor.getLong(0)!!),
                    cursor.getString(1)!!,
                    cursor.getString(2)!!
                )
            }

    public fun selectAll(): Query<LicenceEntity> = selectAll { id, serial, signature ->
                LicenceEntity(
                    id,
                    serial,
                    signature
                )
            }

    public fun populate(): QueryResult<Long> {
        // INSERT OR IGNORE leaves an existing row with id 1 untouched, so repeated calls keep a
        // single seed row.
        val result = driver.execute(1_462_283_460, "INSERT OR IGNORE INTO licenceEntity (id) VALUES (1)", 0)
                notifyQueries(1_462_283_460) { emit ->
                    emit("licenceEntity")
                }
        return result
    }

    public fun upsertFile(
        id: Int?,
        serial: String,
        signature: String,
    ): QueryResult<Long> {
        // OR REPLACE overwrites any row with the same id, and a null id is bound as NULL.
        val result = driver.execute(2_111_309_989,
        """
        |INSERT OR REPLACE INTO licenceEntity (id, serial, signature) VALUES (?, ?, ?)
        """.trimMargin(), 3) {
            bindLong(0, id?.let { licenceEntityAdapter.idAdapter.encode(it) })
            bindString(1, serial)
            bindString(2, signature)
        }
        notifyQueries(2_111_309_989) { emit ->
        emit("licenceEntity")
        }
        return result
    }
}
