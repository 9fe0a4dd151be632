/*
 * Holds the settings for playing one video and turns them into a MediaInfo, either by asking Api
 * for a Vrt reference or by wrapping a Stream URL in a single "stream" target URL. It is
 * Parcelable: writeToParcel writes the fields in constructor order and CREATOR.createFromParcel
 * reads them back in that same order, so the two must always change together. updatedVideoIdentity
 * returns a changed copy and leaves the original as it was.
 */
package be.zaltator.player.video.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import be.zaltator.mobile.lib.Api
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.mobile.lib.data.TargetUrl
import be.zaltator.mobile.lib.data.TargetUrlType
import be.zaltator.mobile.lib.model.Env
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.mobile.lib.model.PlayerAuthentication
import be.zaltator.player.core.Ad
import be.zaltator.player.core.BaseVideoConfiguration
import be.zaltator.player.core.ChromecastConfig
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.EbaMediaSessionIds
import be.zaltator.player.core.MediaUri
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.PlaybackConfiguration
import be.zaltator.player.core.ProgressConfig
import be.zaltator.player.core.UiConfiguration

/**
 * ebaMediaSessionIds is the only mutable property; EbaMediaSessionIds.create() runs only when the
 * caller passes no value.
 */
data class VideoConfiguration(
    override val mediaUri: MediaUri,
    override val clientCode: String? = null,
    override val videoIdentityToken: String? = null,
    override val userServicesIdentityToken: String? = null,
    override val metaData: MetaData? = null,
    override val context: Map<String, String>? = null,
    override val playerAuthentication: PlayerAuthentication? = null,
    override val env: Env = Configuration.DEFAULT_ENV,
    override val shouldLog: Boolean = false,
    override val autoPlay: Boolean = true,
    override val shouldReactToOtherPlayers: Boolean = true,
    override val progressConfig: ProgressConfig? = null,
    override val chromecastConfig: ChromecastConfig? = null,
    override val ad: Ad? = null,
    override var ebaMediaSessionIds: EbaMediaSessionIds = EbaMediaSessionIds.create(),
    override val ebaDebuggerCode: String? = null,
    override val playbackConfiguration: PlaybackConfiguration = PlaybackConfiguration(),
    override val uiConfiguration: UiConfiguration = UiConfiguration()
) : BaseVideoConfiguration(), Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, copy and the
     * parcel, and is always Video.
     */
    override val mediaType: MediaType.Video = MediaType.Video

    /**
     * copy keeps every other property, including the current value of the mutable
     * ebaMediaSessionIds.
     */
    override fun updatedVideoIdentity(newVideoIdentityToken: String?): VideoConfiguration {
        return copy(videoIdentityToken = newVideoIdentityToken)
    }

    /**
     * For Vrt, an Api built from env and shouldLog fetches the info using the reference, identity
     * token, client code and authentication, and its result may be null. For Stream, a MediaInfo
     * is built here with only the target URL list set, holding one entry of type "stream" for
     * mediaUri.url.
     */
    override suspend fun mediaInfo(context: Context): MediaInfo? = when (mediaUri) {
        is MediaUri.Vrt -> Api(
            context,
            env,
            shouldLog
        ).getMediaInfo(
            mediaUri.mediaReference,
            videoIdentityToken,
            clientCode,
            playerAuthentication
        )

        is MediaUri.Stream -> MediaInfo(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            listOf(
                TargetUrl(
                    TargetUrlType("stream"),
                    mediaUri.url,
                    null
                )
            ),
            null,
            null
        )
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * A Parcel stores values without names, so moving or dropping one write shifts every later
     * read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mediaUri, flags)
        dest.writeString(clientCode)
        dest.writeString(videoIdentityToken)
        dest.writeString(userServicesIdentityToken)
        dest.writeParcelable(metaData, flags)

        // A presence flag precedes the map entries
        context?.let {
            // For example, mapOf("a" to "b") is written as 1, 1, "a", "b", while a null map is
            // written as the single 0 below.
            dest.writeInt(1)
            dest.writeInt(it.size)
            for ((key, value) in it) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeParcelable(playerAuthentication, flags)
        dest.writeParcelable(env, flags)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        dest.writeInt(if (shouldLog) 1 else 0)
        dest.writeInt(if (autoPlay) 1 else 0)
        dest.writeInt(if (shouldReactToOtherPlayers) 1 else 0)
        dest.writeParcelable(progressConfig, flags)
        dest.writeParcelable(chromecastConfig, flags)
        dest.writeParcelable(ad, flags)
        // The current value is written, so a replaced session id survives the round trip.
        dest.writeParcelable(ebaMediaSessionIds, flags)
        dest.writeString(ebaDebuggerCode)
        dest.writeParcelable(playbackConfiguration, flags)
        dest.writeParcelable(uiConfiguration, flags)
    }

    companion object CREATOR : Parcelable.Creator<VideoConfiguration> {
        /**
         * Covers the cast of the rebuilt context map, whose entries readString types as String?.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VideoConfiguration {
            // The class's own loader lets the custom Parcelable types be found. The !! on this and
            // four other reads throws NullPointerException if null sits at those positions.
            val mediaUri = parcel.readParcelable<MediaUri>(VideoConfiguration::class.java.classLoader)!!
            val clientCode = parcel.readString()
            val videoIdentityToken = parcel.readString()
            val userServicesIdentityToken = parcel.readString()
            val metaData = parcel.readParcelable<MetaData>(VideoConfiguration::class.java.classLoader)

            val hasContext = parcel.readInt()
            // Reads the count, then that many key/value pairs, mirroring the writes after the
            // flag.
            val context = if (hasContext != 0) {
                (0 until parcel.readInt()).associate { parcel.readString() to parcel.readString() } as Map<String, String>
            } else null

            val playerAuthentication =
                parcel.readParcelable<PlayerAuthentication>(VideoConfiguration::class.java.classLoader)
            val env = parcel.readParcelable<Env>(VideoConfiguration::class.java.classLoader)!!
            val shouldLog = parcel.readInt() != 0
            val autoPlay = parcel.readInt() != 0
            val shouldReactToOtherPlayers = parcel.readInt() != 0
            val progressConfig =
                parcel.readParcelable<ProgressConfig>(VideoConfiguration::class.java.classLoader)
            val chromecastConfig =
                parcel.readParcelable<ChromecastConfig>(VideoConfiguration::class.java.classLoader)
            val ad = parcel.readParcelable<Ad>(VideoConfiguration::class.java.classLoader)
            val ebaMediaSessionIds =
                parcel.readParcelable<EbaMediaSessionIds>(VideoConfiguration::class.java.classLoader)!!
            val ebaDebuggerCode = parcel.readString()
            val playbackConfiguration =
                parcel.readParcelable<PlaybackConfiguration>(VideoConfiguration::class.java.classLoader)!!
            val uiConfiguration =
                parcel.readParcelable<UiConfiguration>(VideoConfiguration::class.java.classLoader)!!

            // Arguments are positional and must stay in constructor order.
            return VideoConfiguration(
                mediaUri,
                clientCode,
                videoIdentityToken,
                userServicesIdentityToken,
                metaData,
                context,
                playerAuthentication,
                env,
                shouldLog,
                autoPlay,
                shouldReactToOtherPlayers,
                progressConfig,
                chromecastConfig,
                ad,
                ebaMediaSessionIds,
                ebaDebuggerCode,
                playbackConfiguration,
                uiConfiguration
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<VideoConfiguration?> {
            return arrayOfNulls(size)
        }

    }
}
