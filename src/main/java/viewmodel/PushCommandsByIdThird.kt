/*
 * Sorts TextCommands in ascending id order, and equal ids compare as zero.
 */
package viewmodel

import core.models.TextCommands

class PushCommandsByIdThird : Comparator<TextCommands> {
    override fun compare(a: TextCommands, b: TextCommands): Int {
        return compareValues(a.id, b.id)
    }
}
