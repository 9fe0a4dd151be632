/*
 * Carries optional user identifiers and a profile type as a tracking event, each defaulting to
 * null.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class User(
    val marketingId: String? = null,
    val profileType: ProfileType? = null,
    val ecId: String? = null,
    val crossAppId: String? = null,
    override val schema: String = userContextSchema
) : Event {

    /**
     * Null fields still appear as keys with null values; profileType contributes only its name.
     */
    override fun toMap(): Map<String, Any?> = mapOf(
        "marketingid" to marketingId,
        "profiletype" to profileType?.name,
        "ecid" to ecId,
        "crossappid" to crossAppId
    )

    companion object {
        private const val userContextSchema =
            "iglu:be.zaltator/context_user/jsonschema/1-1-0"
    }
}
