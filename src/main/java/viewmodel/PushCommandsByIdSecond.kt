/*
 * Comparator that ranks TextCommands by id, smaller ids first, via compareValues.
 */
package viewmodel

import core.models.TextCommands

class PushCommandsByIdSecond : Comparator<TextCommands> {
    override fun compare(a: TextCommands, b: TextCommands): Int {
        return compareValues(a.id, b.id)
    }
}
