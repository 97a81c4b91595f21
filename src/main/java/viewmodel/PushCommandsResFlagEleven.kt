/*
 * Echoes the supplied Boolean, and invoke keeps no state and has no side effects.
 */
package viewmodel

class PushCommandsResFlagEleven {
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
