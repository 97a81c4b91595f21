/*
 * Maps each Licence to a Boolean that is true only when the serial and signature are both
 * non-blank and verifySignature returns false.
 */
package viewmodel

import core.models.Licence
import functions.verifySignature
import kotlinx.coroutines.flow.FlowCollector

internal class LicenceVerifyCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Licence?> {
    override suspend fun emit(value: Licence?) {
        collector.emit(
            value?.takeIf { licence -> licence.serial.isNotBlank() && licence.signature.isNotBlank() }
                ?.let {
                    // A null licence or a blank field leaves null here, and comparing with true
                    // turns that into false.
                    !verifySignature(it.serial, it.signature)
                } == true)
    }
}
