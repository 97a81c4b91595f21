/*
 * Invoking with a Boolean returns that same value and does nothing else.
 */
package viewmodel

class HomeViewModelProgramNetworkFlag {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
