package app.consents

import app.consents2.ConsentsFilterNotCollector
import app.consents2.ConsentsMapCollector
import app.consents2.ConsentsState

class ConsentsObserverJob(
    private val plugin: ConsentsPlugin
) {

    /**
     * Suspends for as long as the flow is collected, so it needs its own coroutine.
     */
    suspend fun run() {
        // Each consents update passes through the mapper into the plugin's fields
        ConsentsState.consentsFlow.collect(
            ConsentsFilterNotCollector(ConsentsMapCollector(ConsentsMapper(ConsentsUpdater(plugin), plugin)))
        )
    }

}
