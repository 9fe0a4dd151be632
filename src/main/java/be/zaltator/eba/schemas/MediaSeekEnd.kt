/*
 * Describes the end of a media seek as self-describing data, with the same shape as
 * MediaSeekStart: a timestamp and an overridable schema URI. If no timestamp is passed, the
 * recorded time is the moment of construction, so create the object when the seek actually
 * finishes.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * ----------------------------------------------------------------------------------
 * Self Described Data for Media Seek End
 * ----------------------------------------------------------------------------------
 */
data class MediaSeekEnd(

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

    override val schema: String = mediaSeekEndSchema
): Event {

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            MediaSeekEnd::timestamp.name to timestamp
        )
    }

    companion object {
        /**
         * An Iglu URI in vendor/name/format/version form, which toMap leaves out of the map.
         */
        private const val mediaSeekEndSchema = "iglu:be.zaltator/media_seekend/jsonschema/1-1-0"
    }
}
