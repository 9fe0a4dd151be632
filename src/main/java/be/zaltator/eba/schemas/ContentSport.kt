/*
 * Wraps sport content as a tracking context; only category is required, and the other fields
 * default to null when omitted.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

class ContentSport (
    val name : String? = null,
    val category : String,
    val competitionName : String? = null,
    val competitionRegion : String? = null,
    override val schema : String = contentSportContextSchema
) : Event {
    companion object {
        private const val contentSportContextSchema = "iglu:be.zaltator/context_content_sport/jsonschema/1-1-0"
    }
    /**
     * All four keys are present; any omitted name or competition field appears with a null value.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "sportname" to name,
            "sportcategory" to category,
            "competitionname" to competitionName,
            "competitionregion" to competitionRegion
        )
    }
}
