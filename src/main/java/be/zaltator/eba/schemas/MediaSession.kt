/*
 * Describes a media session as an Event; toMap sends its id, the related session ids, the playhead
 * and the marker percentage under lowercase keys, but not the schema.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaSession(
    val id: String,
    val originalMediaSessionId: String?,
    val previousMediaSessionId: String?,
    val mediaPlayhead: Int,
    val markerPercentage: Float?,
    override val schema: String = mediaSessionContextSchema,
) : Event {
    companion object {
        private const val mediaSessionContextSchema = "iglu:be.zaltator/context_mediasession/jsonschema/1-1-2"
    }

    /**
     * Null ids or a null percentage still appear as keys mapped to null.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "mediasessionid" to id,
            "originalmediasessionid" to originalMediaSessionId,
            "previousmediasessionid" to previousMediaSessionId,
            "mediaplayhead" to mediaPlayhead,
            "markerpercentage" to markerPercentage,
        )
    }
}
