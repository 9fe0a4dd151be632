/*
 * Describes a player mode with tracking data, stream and page identifiers, and a Content kind; the
 * companion helpers classify that kind as audio or video, and as live or on demand.
 */
package be.zaltator.vrtnu.data.models

data class PlayerMode(
    val active: Boolean,
    val label: String,
    val adsUrl: String?,
    val cimMediaTrackingData: TrackingDataCim?,
    val ebaMediaTrackingData: List<EbaTrigger>,
    val pageId: String,
    val streamId: String,
    val channelCode: Int?,
    val content: Content
) {
    /**
     * Each value combines a medium with a delivery type, so every value is exactly one of audio or
     * video and exactly one of livestream or on demand.
     */
    enum class Content {
        AudioLivestream,
        VideoLivestream,
        AudioOnDemand,
        VideoOnDemand;

        companion object {
            fun isAudio(content: Content): Boolean {
                return content == AudioLivestream || content == AudioOnDemand
            }

            fun isVideo(content: Content): Boolean {
                return content == VideoLivestream || content == VideoOnDemand
            }

            fun isLivestream(content: Content): Boolean {
                return content == AudioLivestream || content == VideoLivestream
            }

            fun isAudioLivestream(content: Content): Boolean {
                return content == AudioLivestream
            }

            fun isVideoLivestream(content: Content): Boolean {
                return content == VideoLivestream
            }
        }
    }
}
