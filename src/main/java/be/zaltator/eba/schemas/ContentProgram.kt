/*
 * Wraps a content program as a tracking context, flattening its fields into a map tagged with a
 * fixed schema identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

class ContentProgram (
    val name : String,
    val id : String,
    val catalogId : String?,
    override val schema : String = contentProgramContextSchema
) : Event {
    companion object {
        private const val contentProgramContextSchema = "iglu:be.zaltator/context_content_program/jsonschema/2-1-1"
    }
    /**
     * A null catalogId stays in the map as a null entry rather than being dropped.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "programname" to name,
            "programid" to id,
            "catalogid" to catalogId
        )
    }
}
