/*
 * Pairs one sale command with its own list of discount commands.
 */
package core.models

data class Sale(val command:TextCommands, val discount:List<TextCommands>)
