/*
 * Holds one licence row (id, serial and signature), with an adapter converting the id column.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.ColumnAdapter

data class LicenceEntity(
    val id: Int,
    val serial: String,
    val signature: String,
) {
    class Adapter(
        val idAdapter: ColumnAdapter<Int, Long>,
    )
}
