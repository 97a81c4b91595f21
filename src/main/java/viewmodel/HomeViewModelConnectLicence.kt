/*
 * Returns true exactly when a Licence is supplied, and false for null.
 */
package viewmodel

import core.models.Licence

class HomeViewModelConnectLicence {
    suspend operator fun invoke(licence: Licence?): Boolean {
        return licence != null
    }
}
