/*
 * Orders TextCommands by ascending id using compareValues, so smaller ids come first.
 */
package viewmodel

import core.models.TextCommands

class PushCommandsByIdFirst : Comparator<TextCommands> {
    override fun compare(a: TextCommands, b: TextCommands): Int {
        return compareValues(a.id, b.id)
    }
}
