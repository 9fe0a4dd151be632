/*
 * Pairs each incoming string with a pipe-separated consent summary and forwards the pair to the
 * wrapped collector. The summary is not built from the emitted value. It comes from the current
 * snapshot in ConsentsState.consentsFlow, whose accepted GDPR categories are checked against the
 * plugin's consentIds.
 */
package app.consents

import app.consents2.Consents
import app.consents2.ConsentsState
import app.consents2.Purpose
import app.consents2.VendorId
import kotlinx.coroutines.flow.FlowCollector

class ConsentsMapper(
    private val upstream: FlowCollector<Pair<String?, String?>>,
    private val plugin: ConsentsPlugin
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A null snapshot leaves this null, so no summary is built. Only vendor grants marked
        // granted become VendorIds.
        val actualConsents = ConsentsState.consentsFlow.value?.let { consentsFrame ->
            Consents(
                allowedVendors = consentsFrame.gdpr?.consent?.grants?.entries?.filter { it.value.granted }
                    ?.map { it.key }.orEmpty().map { VendorId(it) },
                allowedPurposes = consentsFrame.gdpr?.consent?.acceptedCategories.orEmpty()
                    .map { Purpose(it) },
            )
        }

        // Summary "choice|NEC|FUN|ANA|SOC|ADV", with "-" for each purpose that is not accepted
        val transformedConsents = actualConsents?.let { consents ->
            val consentNecessary = plugin.consentIds.purposeThird() in consents.allowedPurposes
            val consentTargeting = plugin.consentIds.purposeFirst() in consents.allowedPurposes
            val consentPerformance = plugin.consentIds.purposeSecond() in consents.allowedPurposes
            val consentTracking = plugin.consentIds.purposeFourth() in consents.allowedPurposes
            val consentAdvertising = consents.allowedPurposes.containsAll(Purpose.PurposeLists.allPurposes)
            val choice = when {
                // All needs every flag true and None needs every flag false. Any mix, e.g. only
                // purposeThird and purposeFirst accepted with allPurposes not fully present, gives
                // "Partial|NEC|FUN|-|-|-".
                consentNecessary && consentTargeting && consentPerformance && consentTracking && consentAdvertising -> "All"
                !consentNecessary && !consentTargeting && !consentPerformance && !consentTracking && !consentAdvertising -> "None"
                else -> "Partial"
            }
            val necessary = if (consentNecessary) "NEC" else "-"
            val targeting = if (consentTargeting) "FUN" else "-"
            val performance = if (consentPerformance) "ANA" else "-"
            val tracking = if (consentTracking) "SOC" else "-"
            val advertising = if (consentAdvertising) "ADV" else "-"

            "$choice|$necessary|$targeting|$performance|$tracking|$advertising"
        }

        // The emitted value passes through unchanged as the first element. The second element is
        // null when there was no snapshot.
        upstream.emit(value to transformedConsents)
    }

}
