/*
 * Copies each mapped pair into the plugin. The first element becomes CONSENT_STRING, and the
 * summary is split on "|" into the choice and five purpose fields.
 */
package app.consents

import kotlinx.coroutines.flow.FlowCollector

class ConsentsUpdater(
    private val plugin: ConsentsPlugin
) : FlowCollector<Pair<String?, String?>> {

    override suspend fun emit(value: Pair<String?, String?>) {
        plugin.CONSENT_STRING = value.first
        // A null summary clears all six fields, and a shorter split leaves the missing trailing
        // fields null.
        val decomposed = value.second?.split("|") ?: emptyList()
        plugin.PURPOSE_CHOICE = if (decomposed.isNotEmpty()) decomposed[0] else null
        plugin.NECESSARY_CONSENT = if (decomposed.size > 1) decomposed[1] else null
        plugin.FUNCTIONAL_CONSENT = if (decomposed.size > 2) decomposed[2] else null
        plugin.ANALYTICS_CONSENT = if (decomposed.size > 3) decomposed[3] else null
        plugin.SOCIAL_CONSENT = if (decomposed.size > 4) decomposed[4] else null
        plugin.ADVERTISING_CONSENT = if (decomposed.size > 5) decomposed[5] else null
    }

}
