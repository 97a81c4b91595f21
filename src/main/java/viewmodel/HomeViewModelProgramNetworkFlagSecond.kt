/*
 * Identity on Boolean, where the suspending invoke returns its argument as is.
 */
package viewmodel

class HomeViewModelProgramNetworkFlagSecond {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
