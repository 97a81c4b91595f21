/*
 * Storage contract for TextCommands entries, which can be read either in full or as the
 * still-remaining subset.
 */
package core.repository

import core.models.TextCommands

interface CommandsRepository {
    fun upsertCommand(textCommands: TextCommands)
    fun remainingCommands(): List<TextCommands>
    fun selectAllCommands(): List<TextCommands>
    fun deleteAllCommands()
}
