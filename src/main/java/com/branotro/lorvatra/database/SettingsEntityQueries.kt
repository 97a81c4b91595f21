/*
 * Reads and writes a single settings row, the one with id 1, through SQLDelight. Each getter
 * builds a Query on one column of that row and registers it under the "settingsEntity" table key.
 * Each setter runs an UPDATE on row 1 and then notifies that same key, so live queries for every
 * column re-run after any write. populate must run before the setters have any effect, because an
 * UPDATE on a missing row changes nothing. The baud rate is the only column converted by an
 * adapter; every other value is bound and read directly.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Keeps the adapter that maps baudRate between Int in Kotlin and Long in the database; the getter
 * and setter for that column must both go through it.
 */
public class SettingsEntityQueries(
  driver: SqlDriver,
  private val settingsEntityAdapter: SettingsEntity.Adapter,
) : TransacterImpl(driver) {
  /**
   * Every getter lists only "settingsEntity" as its key, so a notify from any setter wakes
   * listeners of all getters, not just the one for the changed column.
   */
  public fun getUsbOrTcp(): Query<Boolean> = Query(1_953_399_508, arrayOf("settingsEntity"),
      driver, "SettingsEntity.sq", "getUsbOrTcp", "SELECT usbOrTcp FROM settingsEntity WHERE id = 1") {
      // The !! turns a NULL column value into a NullPointerException instead of returning null;
      // the same holds for every getter below.
      it.getBoolean(0)!!
  }

  public fun getComPort(): Query<String> = Query(1_440_580_456, arrayOf("settingsEntity"), driver,
      "SettingsEntity.sq", "getComPort", "SELECT comPort FROM settingsEntity WHERE id = 1") {
      it.getString(0)!!
  }

  public fun getBaudRate(): Query<Int> = Query(671_984_648, arrayOf("settingsEntity"), driver,
      "SettingsEntity.sq", "getBaudRate", "SELECT baudRate FROM settingsEntity WHERE id = 1") {
      // The column is read as Long and decoded to Int; a value written by setBaudRate round-trips
      // through encode and then decode.
      settingsEntityAdapter.baudRateAdapter.decode(it.getLong(0)!!)
  }

  public fun getIp(): Query<String> = Query(-1_886_032_991, arrayOf("settingsEntity"), driver,
      "SettingsEntity.sq", "getIp", "SELECT ip FROM settingsEntity WHERE id = 1") {
      it.getString(0)!!
  }

  public fun getSystem(): Query<String> = Query(-1_148_582_999, arrayOf("settingsEntity"), driver,
      "SettingsEntity.sq", "getSystem", "SELECT system FROM settingsEntity WHERE id = 1") {
      it.getString(0)!!
  }

  public fun getEncoding(): Query<String> = Query(-246_527_923, arrayOf("settingsEntity"), driver,
      "SettingsEntity.sq", "getEncoding", "SELECT encoding FROM settingsEntity WHERE id = 1") {
      it.getString(0)!!
  }

  public fun getInputFolder(): Query<String> = Query(1_642_015_646, arrayOf("settingsEntity"),
      driver, "SettingsEntity.sq", "getInputFolder",
      "SELECT input_folder FROM settingsEntity WHERE id = 1") {
      it.getString(0)!!
  }

  public fun getOutputFolder(): Query<String> = Query(-1_447_580_983, arrayOf("settingsEntity"),
      driver, "SettingsEntity.sq", "getOutputFolder",
      "SELECT output_folder FROM settingsEntity WHERE id = 1") {
      it.getString(0)!!
  }

  public fun getDoNotAllowErrorsInReceipt(): Query<Boolean> = Query(940_030_541,
      arrayOf("settingsEntity"), driver, "SettingsEntity.sq", "getDoNotAllowErrorsInReceipt",
      "SELECT doNotAllowErrorsInReceipt FROM settingsEntity WHERE id = 1") {
      it.getBoolean(0)!!
  }

  public fun getAutoStart(): Query<Boolean> = Query(1_089_499_193, arrayOf("settingsEntity"),
      driver, "SettingsEntity.sq", "getAutoStart",
      "SELECT autoStart FROM settingsEntity WHERE id = 1") {
      it.getBoolean(0)!!
  }

  /**
   * Creates row 1 with only id supplied, so every other column takes the table's default. Calling
   * it again is harmless because the conflict on id is ignored. The returned Long is the driver's
   * affected-row count, for example 1 on the first call and 0 afterwards.
   */
  public fun populate(): QueryResult<Long> {
    val result = driver.execute(-1_330_046_490,
        """INSERT OR IGNORE INTO settingsEntity (id) VALUES (1)""", 0)
    // Listeners are notified even when the insert was ignored, so they simply re-read unchanged
    // values.
    notifyQueries(-1_330_046_490) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  /**
   * Setters only update and never insert, so before populate has run they affect 0 rows and the
   * returned count is 0.
   */
  public fun setUsbOrTcp(usbOrTcp: Boolean): QueryResult<Long> {
    val result = driver.execute(1_864_819_680,
        """UPDATE settingsEntity SET usbOrTcp = ? WHERE id = 1""", 1) {
          bindBoolean(0, usbOrTcp)
        }
    // The notify comes after execute, so listeners re-query only once the new value is already
    // stored.
    notifyQueries(1_864_819_680) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setComPort(comPort: String): QueryResult<Long> {
    val result = driver.execute(-917_581_604,
        """UPDATE settingsEntity SET comPort = ? WHERE id = 1""", 1) {
          bindString(0, comPort)
        }
    notifyQueries(-917_581_604) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setBaudRate(baudRate: Int): QueryResult<Long> {
    val result = driver.execute(583_404_820,
        """UPDATE settingsEntity SET baudRate = ? WHERE id = 1""", 1) {
          // The Int is encoded to Long before binding, because the column holds a Long and
          // getBaudRate decodes it back.
          bindLong(0, settingsEntityAdapter.baudRateAdapter.encode(baudRate))
        }
    notifyQueries(583_404_820) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setIP(ip: String): QueryResult<Long> {
    val result = driver.execute(-1_874_950_771,
        """UPDATE settingsEntity SET ip = ? WHERE id = 1""", 1) {
          bindString(0, ip)
        }
    notifyQueries(-1_874_950_771) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setSystem(system: String): QueryResult<Long> {
    val result = driver.execute(-1_363_200_075,
        """UPDATE settingsEntity SET system = ? WHERE id = 1""", 1) {
          bindString(0, system)
        }
    notifyQueries(-1_363_200_075) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setEncoding(encoding: String): QueryResult<Long> {
    val result = driver.execute(-335_107_751,
        """UPDATE settingsEntity SET encoding = ? WHERE id = 1""", 1) {
          bindString(0, encoding)
        }
    notifyQueries(-335_107_751) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setInputFolder(input_folder: String): QueryResult<Long> {
    val result = driver.execute(-129_720_558,
        """UPDATE settingsEntity SET input_folder = ? WHERE id = 1""", 1) {
          bindString(0, input_folder)
        }
    notifyQueries(-129_720_558) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setOutputFolder(output_folder: String): QueryResult<Long> {
    val result = driver.execute(-536_828_459,
        """UPDATE settingsEntity SET output_folder = ? WHERE id = 1""", 1) {
          bindString(0, output_folder)
        }
    notifyQueries(-536_828_459) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setDoNotAllowErrorsInReceipt(doNotAllowErrorsInReceipt: Boolean): QueryResult<Long> {
    val result = driver.execute(-2_116_807_999,
        """UPDATE settingsEntity SET doNotAllowErrorsInReceipt = ? WHERE id = 1""",
        1) {
          bindBoolean(0, doNotAllowErrorsInReceipt)
        }
    notifyQueries(-2_116_807_999) { emit ->
      emit("settingsEntity")
    }
    return result
  }

  public fun setAutoStart(autoStart: Boolean): QueryResult<Long> {
    val result = driver.execute(-1_656_475_475,
        """UPDATE settingsEntity SET autoStart = ? WHERE id = 1""", 1) {
          bindBoolean(0, autoStart)
        }
    notifyQueries(-1_656_475_475) { emit ->
      emit("settingsEntity")
    }
    return result
  }
}
