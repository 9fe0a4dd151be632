/*
 * Wraps a link as a tracking context: the title is required, while link type, component name and
 * component id are optional.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class Link (
    val linkTitle: String,
    val linkType : LinkType? = null,
    val componentName: String? = null,
    val componentId: String? = null,
    override val schema : String = linkContextSchema
) : Event {
    companion object {
        private const val linkContextSchema = "iglu:be.zaltator/context_link/jsonschema/1-1-0"
    }
    /**
     * linkType contributes its name property, or null when absent; the other optional fields pass
     * through unchanged, null included.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "linktitle" to linkTitle,
            "linktype" to linkType?.name,
            "componentname" to componentName,
            "componentid" to componentId
        )
    }
}
