package be.zaltator.eba.schemas

import app.tracking.Event

/*
 * Generic class which allows to track a schema (corresponding to an existing iglu-endpoint-schema) without
 * having to implement the data class.
 *
 * Strongly typed is better and safer but here's the escape for the ones who just wanna quickly track something.
 */
class JsonSchema (
    override val schema : String,
    val data : Map<String, Any>
) : Event {
    /**
     * Returns the caller's map itself, so later changes to it show up here; values cannot be null.
     */
    override fun toMap(): Map<String, Any> {
        return data
    }
}
