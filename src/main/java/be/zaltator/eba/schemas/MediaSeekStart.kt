/*
 * Describes the start of a media seek as self-describing data, holding a timestamp and a schema
 * URI that can be overridden. It pairs with MediaSeekEnd, whose toMap also returns only the
 * timestamp. Because timestamp is part of data class equality, two events built a millisecond
 * apart compare unequal.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * ----------------------------------------------------------------------------------
 * Self Described Data for Media Seek Start
 * ----------------------------------------------------------------------------------
 */
data class MediaSeekStart(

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

    override val schema: String = mediaSeekStartSchema
): Event {

    /**
     * Uses the property reference name as the key, so the map is always {"timestamp" to value}.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            MediaSeekStart::timestamp.name to timestamp
        )
    }

    companion object {
        private const val mediaSeekStartSchema = "iglu:be.zaltator/media_seekstart/jsonschema/1-1-0"
    }
}
