/*
 * Collects the command lists of one total sale, with each sale kept beside its own discounts.
 */
package core.models

data class TotalSale(val opening:List<TextCommands>, val otherRestaurantCommands:List<TextCommands>,
                     val sales:List<Sale>, val totalDiscounts:List<TextCommands>, val close:List<TextCommands>)
