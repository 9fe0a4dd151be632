/*
 * Describes a media error event as self-describing data: a timestamp and a schema URI that
 * defaults to the media error schema. The timestamp is taken when the object is constructed unless
 * one is passed in. Consumers read the schema through the schema property, since toMap holds only
 * the timestamp.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * ----------------------------------------------------------------------------------
 * Self Described Data for Media Error
 * ----------------------------------------------------------------------------------
 */
data class MediaError(

    // --------------------------------------------------------------------------
    // Properties
    // --------------------------------------------------------------------------

    /**
     * The time the event occurred, in milliseconds since epoch.
     */
    val timestamp: Long = System.currentTimeMillis(),

    // --------------------------------------------------------------------------
    // Schema
    // --------------------------------------------------------------------------

    override val schema: String = mediaErrorSchema
): Event {

    /**
     * The key comes from the property reference, so it is always "timestamp" and follows any
     * rename of the property.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            MediaError::timestamp.name to timestamp
        )
    }

    companion object {
        private const val mediaErrorSchema = "iglu:be.zaltator/media_error/jsonschema/1-1-0"
    }
}
