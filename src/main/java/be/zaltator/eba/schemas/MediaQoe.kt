package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * ----------------------------------------------------------------------------------
 * Self Described Data for Quality of Experience
 * ----------------------------------------------------------------------------------
 */
data class MediaQoe(

    // --------------------------------------------------------------------------
    // Properties
    // --------------------------------------------------------------------------

    /**
     * The video quality.
     */
    val videoQuality: Int?,

    /**
     * The audio quality.
     */
    val audioQuality: Int?,

    /**
     * The amount of dropped frames.
     */
    val droppedFrames: Int?,

    /**
     * The bandwidth estimate.
     */
    val bandwidthEstimate: Int?,

    /**
     * The amount of buffered video segments.
     */
    val videoBufferedSegments: Int?,

    /**
     * The amount of buffered audio segments.
     */
    val audioBufferedSegments: Int?,

    /**
     * The video codec.
     */
    val videoCodec: String?,

    /**
     * The audio codec.
     */
    val audioCodec: String?,

    /**
     * The streaming protocol.
     */
    val streamingProtocol: StreamingProtocol?,

    /**
     * The content delivery network (CDN).
     */
    val cdn: Cdn?,

    // --------------------------------------------------------------------------
    // Schema
    // --------------------------------------------------------------------------

    override val schema: String = mediaQoeContextSchema
): Event {

    // Keys are the lowercase property names expected by the schema
    override fun toMap(): Map<String, Any?> {
        // Null fields stay in the map as null entries instead of being dropped. Enums are sent by
        // their ebaName, not their Kotlin names, and a null enum gives a null value. These literal
        // keys do not follow property renames.
        return mapOf(
            "videoquality" to videoQuality,
            "audioquality" to audioQuality,
            "droppedframes" to droppedFrames,
            "bandwidthestimate" to bandwidthEstimate,
            "videobufferedsegments" to videoBufferedSegments,
            "audiobufferedsegments" to audioBufferedSegments,
            "videocodec" to videoCodec,
            "audiocodec" to audioCodec,
            "streamingprotocol" to streamingProtocol?.ebaName,
            "cdn" to cdn?.ebaName
        )
    }

    companion object {
        /**
         * This context schema must define the lowercase keys above. Adding or renaming a key here
         * needs a schema that accepts it.
         */
        private const val mediaQoeContextSchema = "iglu:be.zaltator/context_mediaqoe/jsonschema/1-1-1"
    }
}
