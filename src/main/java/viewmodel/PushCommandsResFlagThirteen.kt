/*
 * Returns whatever Boolean it receives and can be used as a suspending function.
 */
package viewmodel

class PushCommandsResFlagThirteen {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
