/*
 * Holds one text-command row; the nested Adapter supplies the Int-to-Long column conversion used
 * for id.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.ColumnAdapter

public data class TextCommandEntity(
  public val id: Int,
  public val command: String,
  public val ecrCommand: String,
  public val result: Boolean?,
  public val error: String?,
  public val written: Boolean,
  public val card_response: String,
) {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
  )
}
