package app.consents2

import com.lorrefen.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.flow.FlowCollector

class ConsentsFilterNotCollector(val `$upstream`: FlowCollector<SPConsents?>) : FlowCollector<SPConsents?> {
    override suspend fun emit(value: SPConsents?) {
        // Drops only the ConsentsState.NONE instance, compared by identity; null still passes.
        if (value !== ConsentsState.NONE) {
            this.`$upstream`.emit(value);
        }
    }
}
