/*
 * Holds a command and its ecrCommand; pass and error default to null.
 */
package core.models

data class TextCommands(val id:Int, val command:String, val ecrCommand:String, val pass:Boolean? = null, val error:String? = null, val written:Boolean = false, val cardResponse:String = "")
