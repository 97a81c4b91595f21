/*
 * A closed set of singleton states, so a when over State can be exhaustive without else.
 */
package core.models.sealedClasses

sealed class State() {
    data object Disconnected : State()
    data object OpenReceipt : State()
    data object Idle : State()
    data object Busy : State()
    data object InTempReceipt : State()
    data object InFiscalReceipt : State()
    data object InTablePayment : State()
    data object InPayment : State()

}
