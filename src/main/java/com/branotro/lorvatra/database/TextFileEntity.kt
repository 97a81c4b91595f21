/*
 * Holds one textFileEntity row, and its Adapter maps the Int id to a stored Long.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.ColumnAdapter

public data class TextFileEntity(
  public val id: Int,
  public val name: String,
) {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
  )
}
