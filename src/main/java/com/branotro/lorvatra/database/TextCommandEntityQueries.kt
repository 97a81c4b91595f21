/*
 * Reads and writes rows of the textCommandEntity table through a SqlDriver, turning each row into
 * a TextCommandEntity or a caller-built value. The four select pairs share one column order and
 * row mapping, and differ only in filtering result by 1, 0 or NULL. Each write runs its SQL first
 * and then emits the table name, so any live Query built here re-runs.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * The adapter only converts id between Int and the stored Long. Every other column is read and
 * bound with the driver's own types.
 */
public class TextCommandEntityQueries(
  driver: SqlDriver,
  private val textCommandEntityAdapter: TextCommandEntity.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 6 in SELECT order, so the mapper arguments must stay aligned
   * with that order. Every column except result and error is asserted non-null, so a NULL in one
   * of them throws when the row is mapped. The Query stays lazy until the caller executes it.
   */
  public fun <T : Any> selectAllCommands(mapper: (
    id: Int,
    command: String,
    ecrCommand: String,
    result: Boolean?,
    error: String?,
    written: Boolean,
    card_response: String,
  ) -> T): Query<T> = Query(-1_265_991_962, arrayOf("textCommandEntity"), driver, "TextCommandEntity.sq",
      "selectAllCommands",
      "SELECT textCommandEntity.id, textCommandEntity.command, textCommandEntity.ecrCommand, textCommandEntity.result, textCommandEntity.error, textCommandEntity.written, textCommandEntity.card_response FROM textCommandEntity",
      { cursor ->
    mapper(
      textCommandEntityAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3),
      cursor.getString(4),
      cursor.getBoolean(5)!!,
      cursor.getString(6)!!
    )
  })

  /**
   * Passes the TextCommandEntity constructor as the mapper, with the same argument order.
   */
  public fun selectAllCommands(): Query<TextCommandEntity> = selectAllCommands { id, command,
      ecrCommand, result, error, written, card_response ->
    TextCommandEntity(
      id,
      command,
      ecrCommand,
      result,
      error,
      written,
      card_response
    )
  }

  /**
   * Keeps only rows whose result is 1, which getBoolean reads back as true.
   */
  public fun <T : Any> selectPassedCommands(mapper: (
    id: Int,
    command: String,
    ecrCommand: String,
    result: Boolean?,
    error: String?,
    written: Boolean,
    card_response: String,
  ) -> T): Query<T> = Query(-182_262_181, arrayOf("textCommandEntity"), driver,
      "TextCommandEntity.sq", "selectPassedCommands",
      "SELECT textCommandEntity.id, textCommandEntity.command, textCommandEntity.ecrCommand, textCommandEntity.result, textCommandEntity.error, textCommandEntity.written, textCommandEntity.card_response FROM textCommandEntity WHERE result = 1",
      { cursor ->
    mapper(
      textCommandEntityAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3),
      cursor.getString(4),
      cursor.getBoolean(5)!!,
      cursor.getString(6)!!
    )
  })

  public fun selectPassedCommands(): Query<TextCommandEntity> = selectPassedCommands { id, command,
      ecrCommand, result, error, written, card_response ->
    TextCommandEntity(
      id,
      command,
      ecrCommand,
      result,
      error,
      written,
      card_response
    )
  }

  /**
   * Keeps rows whose result is 0. Rows with a NULL result are left out, because NULL = 0 is not
   * true in SQL.
   */
  public fun <T : Any> selectFailedCommands(mapper: (
    id: Int,
    command: String,
    ecrCommand: String,
    result: Boolean?,
    error: String?,
    written: Boolean,
    card_response: String,
  ) -> T): Query<T> = Query(-1_018_712_792, arrayOf("textCommandEntity"), driver,
      "TextCommandEntity.sq", "selectFailedCommands",
      "SELECT textCommandEntity.id, textCommandEntity.command, textCommandEntity.ecrCommand, textCommandEntity.result, textCommandEntity.error, textCommandEntity.written, textCommandEntity.card_response FROM textCommandEntity WHERE result = 0",
      { cursor ->
    mapper(
      textCommandEntityAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3),
      cursor.getString(4),
      cursor.getBoolean(5)!!,
      cursor.getString(6)!!
    )
  })

  public fun selectFailedCommands(): Query<TextCommandEntity> = selectFailedCommands { id, command,
      ecrCommand, result, error, written, card_response ->
    TextCommandEntity(
      id,
      command,
      ecrCommand,
      result,
      error,
      written,
      card_response
    )
  }

  /**
   * IS NULL is needed because result = NULL never matches. These rows reach the mapper with a null
   * result, meaning neither passed nor failed.
   */
  public fun <T : Any> selectPendingCommands(mapper: (
    id: Int,
    command: String,
    ecrCommand: String,
    result: Boolean?,
    error: String?,
    written: Boolean,
    card_response: String,
  ) -> T): Query<T> = Query(1_652_957_788, arrayOf("textCommandEntity"), driver,
      "TextCommandEntity.sq", "selectPendingCommands",
      "SELECT textCommandEntity.id, textCommandEntity.command, textCommandEntity.ecrCommand, textCommandEntity.result, textCommandEntity.error, textCommandEntity.written, textCommandEntity.card_response FROM textCommandEntity WHERE result IS NULL",
      { cursor ->
    mapper(
      textCommandEntityAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3),
      cursor.getString(4),
      cursor.getBoolean(5)!!,
      cursor.getString(6)!!
    )
  })

  public fun selectPendingCommands(): Query<TextCommandEntity> = selectPendingCommands { id, command,
      ecrCommand, result, error, written, card_response ->
    TextCommandEntity(
      id,
      command,
      ecrCommand,
      result,
      error,
      written,
      card_response
    )
  }

  /**
   * Writes a whole row in one statement. If it conflicts with an existing row, OR REPLACE removes
   * that row and inserts this one, so all columns are overwritten rather than merged.
   */
  public fun upsertCommand(
    id: Int?,
    command: String,
    ecrCommand: String,
    result: Boolean?,
    error: String?,
    written: Boolean,
    card_response: String,
  ): QueryResult<Long> {
    val queryResult = driver.execute(-514_881_067,
        """INSERT OR REPLACE INTO textCommandEntity (id, command, ecrCommand, result, error, written, card_response) VALUES (?, ?, ?, ?, ?, ?, ?)""",
        7) {
          // Indexes are zero-based and follow the column list. A null id binds SQL NULL and skips
          // the adapter.
          bindLong(0, id?.let { textCommandEntityAdapter.idAdapter.encode(it) })
          bindString(1, command)
          bindString(2, ecrCommand)
          // A null result is stored as NULL, which is what selectPendingCommands matches.
          bindBoolean(3, result)
          bindString(4, error)
          bindBoolean(5, written)
          bindString(6, card_response)
        }
    // This runs after execute, so re-run queries see the new row. All four selects above list this
    // table, so each of them refreshes.
    notifyQueries(-514_881_067) { emit ->
      emit("textCommandEntity")
    }
    return queryResult
  }

  /**
   * Removes every row with no parameters and no binder. It then notifies the table, so live
   * selects re-run and come back empty.
   */
  public fun deleteAll(): QueryResult<Long> {
    val result = driver.execute(-704_943_313, """DELETE FROM textCommandEntity""", 0)
    notifyQueries(-704_943_313) { emit ->
      emit("textCommandEntity")
    }
    return result
  }
}
