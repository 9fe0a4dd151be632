/*
 * Holds the latest consent and tracking-authorization values in mutable fields, and transform
 * appends them as one Consent record to each payload. Construction starts two main-scope
 * coroutines. One keeps the consent fields in step with ConsentsState through the mapper and
 * ConsentsUpdater, and the other sets TRACKING_AUTHORIZATION from the advertising-id lookups.
 * Until those jobs write, the fields stay null and transform reports refusal.
 */
package app.consents

import android.content.Context
import app.consents2.Purpose
import app.consents2.PurposeSet
import app.tracking.ContextPlugin
import app.tracking.PayloadHolder
import be.zaltator.eba.schemas.Consent
import be.zaltator.eba.schemas.ConsentChoice
import be.zaltator.eba.schemas.TrackingAuthorization
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ConsentsPlugin(
    context: Context
) : ContextPlugin() {

    val context = context

    /**
     * Written by ConsentsUpdater from the first element of each mapped pair; transform sends an
     * empty string while it is null.
     */
    var CONSENT_STRING: String? = null

    var PURPOSE_CHOICE: String? = null

    var NECESSARY_CONSENT: String? = null

    var FUNCTIONAL_CONSENT: String? = null

    var ANALYTICS_CONSENT: String? = null

    var SOCIAL_CONSENT: String? = null

    var ADVERTISING_CONSENT: String? = null

    /**
     * Stays null until TrackingAuthorizationJob finishes, and transform passes it on as is.
     */
    var TRACKING_AUTHORIZATION: TrackingAuthorization? = null

    val consentIds: PurposeSet = Purpose.PurposeConstants

    init {
        MainScope().launch { ConsentsObserverJob(this@ConsentsPlugin).run() }
        MainScope().launch { TrackingAuthorizationJob(this@ConsentsPlugin).run() }
    }

    /**
     * A field that is still null maps to refused, as does "-"; a null or
     * unknown choice maps to no.
     */
    override fun transform(chain: PayloadHolder) = chain + listOf(
        Consent(
            consentString = CONSENT_STRING.orEmpty(),
            consentChoice = when (PURPOSE_CHOICE) {
                "Partial" -> ConsentChoice.partial
                "All" -> ConsentChoice.all
                else -> ConsentChoice.no
            },
            consentNecessary = (NECESSARY_CONSENT ?: "-") != "-",
            consentFunctional = (FUNCTIONAL_CONSENT ?: "-") != "-",
            consentAnalytics = (ANALYTICS_CONSENT ?: "-") != "-",
            consentSocial = (SOCIAL_CONSENT ?: "-") != "-",
            consentPersonalisation = (ADVERTISING_CONSENT ?: "-") != "-",
            trackingAuthorization = TRACKING_AUTHORIZATION
        )
    )

}
