/*
 * Carries a target page's URL, name and id as a tracking event, mapped under lowercase keys.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class Target(
    val pageUrl: String,
    val pageName: String,
    val pageId: String,
    override val schema: String = listContextSchema
) : Event {

    /**
     * The schema field is not part of this map.
     */
    override fun toMap(): Map<String, Any?> = mapOf(
        "targetpageurl" to pageUrl,
        "targetpagename" to pageName,
        "targetpageid" to pageId
    )

    companion object {
        private const val listContextSchema =
            "iglu:be.zaltator/context_target/jsonschema/1-1-0"
    }
}
