/*
 * Passes a Boolean through unchanged from a suspending invoke operator call.
 */
package viewmodel

class HomeViewModelConnectFlag {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
