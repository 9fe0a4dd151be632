/*
 * Records a banner click as an Event whose only payload is its timestamp.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class BannerClick(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = bannerClickSchema
) : Event {

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp
        )
    }

    companion object {
        private const val bannerClickSchema = "iglu:be.zaltator/banner_click/jsonschema/1-1-0"
    }
}
