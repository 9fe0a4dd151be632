package app.consents2

import com.lorrefen.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.flow.FlowCollector

class ConsentsFilterNotCollector(val `$upstream`: FlowCollector<SPConsents?>) : FlowCollector<SPConsents?> {
    override suspend fun emit(value: SPConsents?) {
        // Drops only the initial ConsentsState.consents instance (no consent yet), compared by
        // identity; null still passes.
        if (value !== ConsentsState.consents) {
            this.`$upstream`.emit(value);
        }
    }
}
