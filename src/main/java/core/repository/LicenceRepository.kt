/*
 * Storage contract for a Licence, which is observed as a Flow whose value may be null.
 */
package core.repository

import core.models.Licence
import kotlinx.coroutines.flow.Flow

interface LicenceRepository {
    fun upsert(licence: Licence)
    fun getLicence(): Flow<Licence?>
}
