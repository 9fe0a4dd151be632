package be.zaltator.player.core

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize

@kotlinx.serialization.Serializable
sealed class MediaUri : Parcelable {
    abstract val rawUri: String

    @Parcelize
    @kotlinx.serialization.Serializable
    data class Vrt(
        val mediaReference: String
    ) : MediaUri() {
        override val rawUri: String

        init {
            // Same form parse reads, so parse(rawUri) gives back an equal Vrt.
            rawUri = "vrtmediareference://${mediaReference}"
        }

        /** The media reference, as the trackers read it. */
        val id: String get() = mediaReference

        /** The media reference, as the QoE session reports it (its "vid" dimension). */
        val vid: String get() = mediaReference

        /**
         * Bare reference only; use rawUri to round-trip.
         */
        override fun toString(): String {
            return mediaReference
        }

    }

    @Parcelize
    @kotlinx.serialization.Serializable
    data class Stream(val url: String) : MediaUri() {
        override val rawUri: String = url
        override fun toString(): String {
            return url
        }

    }

    /**
     * The key that identifies the media in stored and reported progress: the media reference of a
     * Vrt uri, the url of a stream.
     */
    fun mediaKey(): String = when (this) {
        is Vrt -> mediaReference
        is Stream -> url
    }

    companion object {
        /**
         * Throws on input URI.create rejects and on any other scheme.
         */
        fun parse(uriString: String): MediaUri {
            val uri = URI.create(uriString)
            return when (uri.scheme) {
                "vrtmediareference" -> Vrt(uri.authority)
                "http", "https" -> Stream(uriString)
                else -> error("MediaUri: The source you are using is not supported. Either use a VrtMediaReference (like vrtmediareference://pbs-pub-9bcf4d1f-xxx) or a stream url (starting with http or https)")
            }
        }
    }
}
