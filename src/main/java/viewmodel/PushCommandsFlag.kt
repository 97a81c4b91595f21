/*
 * Returns the given Boolean unchanged from a suspending invoke operator.
 */
package viewmodel

class PushCommandsFlag {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
