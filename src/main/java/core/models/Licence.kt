/*
 * An immutable record that pairs a numeric id with a serial and its signature.
 */
package core.models

data class Licence(val id:Int, val serial:String, val signature:String)
