/*
 * Builds a consent context as an Event. The constructor takes the consent string, the user's
 * choice and an optional tracking authorization, plus five category flags that default to false.
 * toMap flattens these into a key-value map, and the schema URI comes from the companion unless a
 * caller passes another.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * Represents a Consent context object.
 */
data class Consent(
    val consentString: String,
    val consentChoice: ConsentChoice,
    val consentNecessary: Boolean = false,
    val consentFunctional: Boolean = false,
    val consentAnalytics: Boolean = false,
    val consentSocial: Boolean = false,
    val consentPersonalisation: Boolean = false,
    val trackingAuthorization: TrackingAuthorization?,
    override val schema: String = consentContextSchema
) : Event {

    /**
     * Always returns all eight keys; a missing tracking authorization stays in the map as a null
     * value, and the choice is sent as its enum constant name.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "consentstring" to consentString,
            "consentchoice" to consentChoice.name,
            "consentNecessary" to consentNecessary,
            "consentfunctional" to consentFunctional,
            "consentanalytics" to consentAnalytics,
            "consentsocial" to consentSocial,
            "consentpersonalisation" to consentPersonalisation,
            "trackingauthorization" to trackingAuthorization?.ebaName
        )
    }

    /**
     * This constant is not private, so other code can read the consent schema URI directly.
     */
    companion object {
        /** Consent context schema version: 1-2-0 */
        const val consentContextSchema = "iglu:be.zaltator/context_consent/jsonschema/1-2-0"
    }
}
