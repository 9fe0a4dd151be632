package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * ----------------------------------------------------------------------------------
 * Self Described Data for Media Quality Change
 * ----------------------------------------------------------------------------------
 */
data class MediaQualityChange(

    // --------------------------------------------------------------------------
    // Properties
    // --------------------------------------------------------------------------

    /**
     * The time the event occurred, in milliseconds since epoch.
     */
    val timestamp: Long = System.currentTimeMillis(),

    /**
     * The reason for the quality change.
     */
    val reason: String,

    // --------------------------------------------------------------------------
    // Schema
    // --------------------------------------------------------------------------

    override val schema: String = mediaQualityChangeSchema
): Event {

    /**
     * Keys follow the property names through reflection references, so renaming timestamp or
     * reason changes the payload. The timestamp was fixed when the object was built, not when this
     * runs.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            MediaQualityChange::timestamp.name to timestamp,
            MediaQualityChange::reason.name to reason
        )
    }

    companion object {
        /**
         * Pinned to SchemaVer 1-1-0. Both keys above must stay valid for this version.
         */
        private const val mediaQualityChangeSchema = "iglu:be.zaltator/media_qualitychange/jsonschema/1-1-0"
    }
}
