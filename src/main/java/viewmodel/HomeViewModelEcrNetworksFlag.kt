/*
 * Suspending pass-through whose invoke returns exactly the Boolean it was given.
 */
package viewmodel

class HomeViewModelEcrNetworksFlag {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
