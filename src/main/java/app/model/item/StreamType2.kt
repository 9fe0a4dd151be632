/*
 * Splits streams along two axes, audio or video and live or on demand; the companion helpers test
 * only the media axis.
 */
package app.model.item

enum class StreamType2 {
    AudioLivestream,
    VideoLivestream,
    AudioOnDemand,
    VideoOnDemand;

    companion object {
        /**
         * True for the two audio kinds; for every value exactly one of isAudio and isVideo holds.
         */
        fun isAudio(streamType: StreamType2): Boolean {
            return streamType == AudioLivestream || streamType == AudioOnDemand
        }

        fun isVideo(streamType: StreamType2): Boolean {
            return streamType == VideoLivestream || streamType == VideoOnDemand
        }
    }
}
