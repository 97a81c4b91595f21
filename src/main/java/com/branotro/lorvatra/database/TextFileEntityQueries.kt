/*
 * Lists, upserts and clears rows of the textFileEntity table through a SqlDriver. Reads decode id
 * from Long to Int through the adapter. Each write emits the table name after it runs, so a live
 * selectAll re-runs.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

public class TextFileEntityQueries(
  driver: SqlDriver,
  private val textFileEntityAdapter: TextFileEntity.Adapter,
) : TransacterImpl(driver) {
  /**
   * name is asserted non-null, so a NULL name throws when the row is mapped.
   */
  public fun <T : Any> selectAll(mapper: (id: Int, name: String) -> T): Query<T> = Query(1_038_026_659,
      arrayOf("textFileEntity"), driver, "TextFileEntity.sq", "selectAll",
      "SELECT textFileEntity.id, textFileEntity.name FROM textFileEntity", { cursor ->
    mapper(
      textFileEntityAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!
    )
  })

  public fun selectAll(): Query<TextFileEntity> = selectAll { id, name ->
    TextFileEntity(
      id,
      name
    )
  }

  /**
   * A null id binds SQL NULL. A conflicting row is replaced whole by OR REPLACE, and the table is
   * notified only after execute returns.
   */
  public fun upsertFile(id: Int?, name: String): QueryResult<Long> {
    val result = driver.execute(-1_236_747_667, """INSERT OR REPLACE INTO textFileEntity (id, name) VALUES (?, ?)""",
        2) {
          bindLong(0, id?.let { textFileEntityAdapter.idAdapter.encode(it) })
          bindString(1, name)
        }
    notifyQueries(-1_236_747_667) { emit ->
      emit("textFileEntity")
    }
    return result
  }

  /**
   * Clears the table, then notifies it so selectAll re-runs and returns no rows.
   */
  public fun deleteAll(): QueryResult<Long> {
    val result = driver.execute(-1_899_674_476, """DELETE FROM textFileEntity""", 0)
    notifyQueries(-1_899_674_476) { emit ->
      emit("textFileEntity")
    }
    return result
  }
}
