/*
 * Context describing a list component, flattened by toMap into a payload map.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * The type is serialized by its enum constant name, or as null when unset.
 */
data class List(
    val title: String,
    val type: ListType? = null,
    val componentPosition: Int? = null,
    val componentCount: Int? = null,
    val componentName: String? = null,
    val componentId: String? = null,
    val calculationId: String? = null,
    override val schema: String = listContextSchema
) : Event {
    /**
     * Every key is present even when its value is null; calculationId alone keeps its camel-case
     * key.
     */
    override fun toMap(): Map<String, Any?> = mapOf(
        "listtitle" to title,
        "listtype" to type?.name,
        "componentposition" to componentPosition,
        "componentcount" to componentCount,
        "componentname" to componentName,
        "componentid" to componentId,
        "calculationId" to calculationId,
    )

    companion object {
        // List context information
        private const val listContextSchema: String = "iglu:be.zaltator/context_list/jsonschema/1-1-0"
    }
}
