/*
 * An Event for the volume media state that carries only a timestamp, with no volume value, under a
 * fixed schema identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaStateVolume(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaStateVolumeSchema,
) : Event {
    companion object {
        private const val mediaStateVolumeSchema = "iglu:be.zaltator/media_statevolume/jsonschema/1-1-0"
    }

    /**
     * Only the timestamp reaches the map.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp,
        )
    }
}
