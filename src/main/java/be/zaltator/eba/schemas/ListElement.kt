/*
 * Context for one element inside a list, mapped by toMap to listelement-prefixed keys.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class ListElement(
    val title: String,
    val position: Int,
    val count: Int,
    val subtitle: String? = null,
    override val schema: String = listElementContextSchema
) : Event {
    /**
     * A missing subtitle is sent as a null entry rather than left out, so the key set stays fixed.
     */
    override fun toMap(): Map<String, Any?> = mapOf(
        "listelementtitle" to title,
        "listelementposition" to position,
        "listelementcount" to count,
        "listelementsubtitle" to subtitle
    )

    companion object {
        // List element context information
        private const val listElementContextSchema: String = "iglu:be.zaltator/context_listelement/jsonschema/1-1-0"
    }
}
