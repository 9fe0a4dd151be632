/*
 * Wraps a push identifier as an Event whose toMap sends it under the lowercase key pushid, tagged
 * with the context_push schema.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

class Push(
    val pushId: String,
    override val schema: String = pushContextSchema
) : Event {
    companion object {
        private const val pushContextSchema = "iglu:be.zaltator/context_push/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "pushid" to pushId
        )
    }
}
