/*
 * Holds one settings row with connection, encoding, folder and flag values; only baudRate is
 * stored through a column adapter, as a Long.
 */
package com.branotro.lorvatra.database

import app.cash.sqldelight.ColumnAdapter

data class SettingsEntity(
    val id: Long,
    val usbOrTcp: Boolean,
    val comPort: String,
    val baudRate: Int,
    val ip: String,
    val system: String,
    val encoding: String,
    val input_folder: String,
    val output_folder: String,
    val doNotAllowErrorsInReceipt: Boolean,
    val autoStart: Boolean,
) {
    class Adapter(
        val baudRateAdapter: ColumnAdapter<Int, Long>,
    )
}
