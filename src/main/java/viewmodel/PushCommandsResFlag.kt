/*
 * Suspending invoke that hands back its Boolean argument without any change.
 */
package viewmodel

class PushCommandsResFlag {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
