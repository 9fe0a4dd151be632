/*
 * Records a banner impression as an Event whose only payload is when it happened.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class BannerImpression(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = bannerImpressionSchema
) : Event {

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp
        )
    }

    companion object {
        private const val bannerImpressionSchema = "iglu:be.zaltator/banner_impression/jsonschema/1-1-0"
    }
}
