/*
 * Invoking an instance returns the given usePOST flag unchanged, without suspending.
 */
package viewmodel

class PushCommandsRes5CardResponse11 {
    suspend operator fun invoke(usePOST: Boolean): Boolean {
        return  usePOST
    }
}
