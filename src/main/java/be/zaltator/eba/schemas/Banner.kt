/*
 * Describes a banner component as an Event for the banner context schema. Only the title is
 * required, and every other field defaults to null.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class Banner(
    val title: String,
    val subTitle: String? = null,
    val componentPosition: Int? = null,
    val componentCount: Int? = null,
    val componentName: String? = null,
    val componentId: String? = null,
    val containerId: String? = null,
    val calculationId: String? = null,
    override val schema: String = bannerContextSchema
) : Event {
    companion object {
        private const val bannerContextSchema = "iglu:be.zaltator/context_banner/jsonschema/1-1-1"
    }

    /**
     * Nullable fields still appear as keys with null values. The key strings, not the property
     * names, decide the map's shape, so editing one changes the output even where names match.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "bannertitle" to title,
            "bannersubtitle" to subTitle,
            "componentposition" to componentPosition,
            "componentcount" to componentCount,
            "componentname" to componentName,
            "componentid" to componentId,
            "containerid" to containerId,
            "calculationId" to calculationId
        )
    }
}
