/*
 * A simple record that pairs a numeric id with a name.
 */
package core.models

data class TextFile(val id:Int, val name:String)
