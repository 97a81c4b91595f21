/*
 * Turns database column values into model objects and converts ids between Kotlin Int and the Long
 * that SQLDelight stores.
 */
package core.adapter

import app.cash.sqldelight.ColumnAdapter
import core.models.Licence
import core.models.TextCommands
import core.models.TextFile

fun fromEntity(
    id: Int,
    command: String,
    ecrCommand: String,
    result: Boolean?,
    error: String?,
    written: Boolean,
    cardResponse: String
) = TextCommands(id, command, ecrCommand, result, error, written, cardResponse)

fun toTextFile(id: Int, name: String) = TextFile(id, name)
fun toLicence(id: Int, serial: String, signature: String) = Licence(id, serial, signature)

/**
 * Decoding uses toInt, so a stored value outside Int range is truncated rather than rejected.
 */
val idAdapter = object: ColumnAdapter<Int, Long>{
    override fun decode(databaseValue: Long): Int = databaseValue.toInt()

    override fun encode(value: Int): Long = value.toLong()
}
