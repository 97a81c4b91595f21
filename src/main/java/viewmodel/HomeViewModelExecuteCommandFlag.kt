/*
 * Returns its Boolean argument unchanged and can be called as a suspending function.
 */
package viewmodel

class HomeViewModelExecuteCommandFlag {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
