/*
 * Immutable snapshot of playback metrics in which every field is nullable, so a metric that was
 * not reported stays null.
 */
package app.player

data class PlaybackStats(
    val videoBitrate: Int?,
    val audioBitrate: Int?,
    val droppedVideoFrames: Long?,
    val meanBandwidth: Int?,
    val videoBufferedDurationMs: Long?,
    val audioBufferedDurationMs: Long?,
    val videoCodec: String?,
    val audioCodec: String?,
    val streamType: StreamType2?
) {
    /**
     * Only HLS and DASH are modelled, and streamType itself may be null.
     */
    enum class StreamType2 { HLS, DASH }
}
