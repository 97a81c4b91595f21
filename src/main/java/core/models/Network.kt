/*
 * Network settings in which every field has a default: DHCP off and all strings empty.
 */
package core.models

data class Network(val dhcp:Boolean = false, val ip:String = "", val subnet:String = "", val gateway:String = "", val dns:String = "", val name:String = "", val password:String = "")
