/*
 * Holds the settings for one audio playback request and turns its media reference into playable
 * media info. mediaInfo either asks Api for the info behind a Vrt reference or builds a one-URL
 * MediaInfo for a plain stream. The class crosses Android component boundaries through
 * hand-written Parcelable code, so writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. Because this is a plain class rather than a data class, copy, equals,
 * hashCode and toString are also written by hand, and a new field has to be added to each of them.
 */
package be.zaltator.player.audio.media3.model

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
import be.zaltator.player.core.ChromecastConfig
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.EbaMediaSessionIds
import be.zaltator.player.core.MediaUri
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.PlayerAction
import be.zaltator.player.core.ProgressConfig
import com.valsafen.android.internal.jl.h
import kotlinx.serialization.Serializable

/**
 * Constructor defaults matter when building one directly. ebaMediaSessionIds gets fresh ids from
 * EbaMediaSessionIds.create() for each new instance. env falls back to Configuration.DEFAULT_ENV,
 * and allowedPlayerActions falls back to an empty list.
 */
@Serializable
class AudioConfiguration(
    override val mediaUri: MediaUri,
    override val clientCode: String? = null,
    @Deprecated("VrtAudioPlayer will fetch the latest tokens from VrtLogin")
    override val videoIdentityToken: String? = null,
    @Deprecated("VrtAudioPlayer will fetch the latest tokens from VrtLogin")
    override val userServicesIdentityToken: String? = null,
    @Suppress("MemberVisibilityCanBePrivate")
    override val metaData: MetaData? = null,
    override val context: Map<String, String>? = null,
    @Deprecated("Use VrtAudioPlayerSettings.playerAuthentication instead")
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
    @Suppress("unused")
    val allowedPlayerActions: List<PlayerAction> = arrayListOf(),
    val liveConfiguration: LiveConfiguration? = null,
) : Configuration(), Parcelable {

    /**
     * Fixed for every instance, so it is left out of the parcel, equals, hashCode and toString.
     */
    override val mediaType = MediaType.Audio

    /**
     * Read through to mediaUri on each access, with no cached copy.
     */
    val rawUri: String
        get() = mediaUri.rawUri

    /**
     * Inside this method the Context parameter shadows the context map property. For a Vrt
     * reference, the non-null values read from h take precedence over this instance's
     * videoIdentityToken and playerAuthentication. For a Stream, no network call is made: the
     * result has eleven null fields and one list holding a single TargetUrl of type "stream" that
     * points at uri.url.
     */
    override suspend fun mediaInfo(context: Context): MediaInfo? =
        when (val uri = mediaUri) {
            is MediaUri.Vrt -> Api(context, env, shouldLog).fetchMediaInfo(
                mediaReference = uri.mediaReference,
                videoIdentityToken = h.e()?.videoToken ?: videoIdentityToken,
                clientCode = clientCode,
                playerAuthentication = h.c_4 ?: playerAuthentication,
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
                        uri.url,
                        null,
                    ),
                ),
                null,
                null,
            )
        }

    /**
     * The layout written here is the exact sequence that createFromParcel reads back. Reordering
     * or adding a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mediaUri, flags)
        parcel.writeString(clientCode)
        parcel.writeString(videoIdentityToken)
        parcel.writeString(userServicesIdentityToken)
        parcel.writeParcelable(metaData, flags)
        // The property is copied to a local because an overridden property cannot be smart-cast,
        // and the copy lets the null check hold for the code below.
        val context = context
        if (context == null) {
            // Nullable maps are written as a presence flag, 0 for null and 1 otherwise. When
            // present, the flag is followed by the size and then each key and value. For example,
            // {"a" to "b"} is written as 1, 1, "a", "b".
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(context.size)
            context.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeParcelable(playerAuthentication, flags)
        parcel.writeParcelable(env, flags)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back as "not zero".
        parcel.writeInt(if (shouldLog) 1 else 0)
        parcel.writeInt(if (autoPlay) 1 else 0)
        parcel.writeInt(if (shouldReactToOtherPlayers) 1 else 0)
        parcel.writeParcelable(progressConfig, flags)
        parcel.writeParcelable(chromecastConfig, flags)
        parcel.writeParcelable(ad, flags)
        parcel.writeParcelable(ebaMediaSessionIds, flags)
        parcel.writeString(ebaDebuggerCode)

        // The list is written as its count followed by each action. An empty list is written as a
        // single 0.
        parcel.writeInt(allowedPlayerActions.size)
        for (it in allowedPlayerActions) {
            parcel.writeParcelable(it, flags)
        }
        val liveConfig = liveConfiguration
        if (liveConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Unlike the writeParcelable calls above, this writes no class name. For that reason
            // the reader calls LiveConfiguration.CREATOR directly instead of readParcelable.
            liveConfig.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioConfiguration> = object : Parcelable.Creator<AudioConfiguration> {
            override fun createFromParcel(parcel: Parcel): AudioConfiguration {
                // The reads must follow writeToParcel's order. mediaUri, env, ebaMediaSessionIds
                // and every allowed action are non-null asserted, so a parcel holding null in any
                // of those slots throws here.
                return AudioConfiguration(
                    mediaUri = parcel.readParcelable(AudioConfiguration::class.java.classLoader)!!,
                    clientCode = parcel.readString(),
                    videoIdentityToken = parcel.readString(),
                    userServicesIdentityToken = parcel.readString(),
                    metaData = parcel.readParcelable(AudioConfiguration::class.java.classLoader),
                    context = if (parcel.readInt() == 0) null else {
                        // The size is only read after a flag of 1. The LinkedHashMap keeps the
                        // entries in the order they were written.
                        val size = parcel.readInt()
                        LinkedHashMap<String, String>(size).apply {
                            repeat(size) {
                                // Keys and values are asserted non-null, which matches the writer,
                                // since the map type admits no null strings.
                                val key = parcel.readString()!!
                                val value = parcel.readString()!!
                                put(key, value)
                            }
                        }
                    },
                    playerAuthentication = parcel.readParcelable(AudioConfiguration::class.java.classLoader),
                    env = parcel.readParcelable(AudioConfiguration::class.java.classLoader)!!,
                    shouldLog = parcel.readInt() != 0,
                    autoPlay = parcel.readInt() != 0,
                    shouldReactToOtherPlayers = parcel.readInt() != 0,
                    progressConfig = parcel.readParcelable(AudioConfiguration::class.java.classLoader),
                    chromecastConfig = parcel.readParcelable(AudioConfiguration::class.java.classLoader),
                    ad = parcel.readParcelable(AudioConfiguration::class.java.classLoader),
                    ebaMediaSessionIds = parcel.readParcelable(AudioConfiguration::class.java.classLoader)!!,
                    ebaDebuggerCode = parcel.readString(),
                    allowedPlayerActions = run {
                        // The count written before the actions sets both the initial capacity and
                        // the number of reads.
                        val size = parcel.readInt()
                        ArrayList<PlayerAction>(size).apply {
                            repeat(size) {
                                add(parcel.readParcelable(AudioConfiguration::class.java.classLoader)!!)
                            }
                        }
                    },
                    liveConfiguration = if (parcel.readInt() == 0) null else
                        LiveConfiguration.CREATOR.createFromParcel(parcel),

                )
            }

            // The returned array is filled with nulls. The framework fills the slots in
            // afterwards.
            override fun newArray(size: Int): Array<AudioConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Deprecated(
        "VrtAudioPlayer will fetch the latest tokens from VrtLogin",
        replaceWith = ReplaceWith("None"),
    )
    /**
     * Only the video token changes. Because copy defaults to this.ebaMediaSessionIds, the existing
     * session ids are kept rather than regenerated as the constructor default would do.
     */
    override fun updatedVideoIdentity(newVideoIdentityToken: String?) =
        copy(videoIdentityToken = newVideoIdentityToken)

    /**
     * Unset arguments take this instance's values. Objects are passed by reference, so the new
     * instance shares the same map, list and nested objects with the original.
     */
    fun copy(
        mediaUri: MediaUri = this.mediaUri,
        clientCode: String? = this.clientCode,
        videoIdentityToken: String? = this.videoIdentityToken,
        userServicesIdentityToken: String? = this.userServicesIdentityToken,
        metaData: MetaData? = this.metaData,
        context: Map<String, String>? = this.context,
        playerAuthentication: PlayerAuthentication? = this.playerAuthentication,
        env: Env = this.env,
        shouldLog: Boolean = this.shouldLog,
        autoPlay: Boolean = this.autoPlay,
        shouldReactToOtherPlayers: Boolean = this.shouldReactToOtherPlayers,
        progressConfig: ProgressConfig? = this.progressConfig,
        chromecastConfig: ChromecastConfig? = this.chromecastConfig,
        ad: Ad? = this.ad,
        ebaMediaSessionIds: EbaMediaSessionIds = this.ebaMediaSessionIds,
        ebaDebuggerCode: String? = this.ebaDebuggerCode,
        allowedPlayerActions: List<PlayerAction> = this.allowedPlayerActions,
        liveConfiguration: LiveConfiguration? = this.liveConfiguration,
    ) = AudioConfiguration(
        mediaUri = mediaUri,
        clientCode = clientCode,
        videoIdentityToken = videoIdentityToken,
        userServicesIdentityToken = userServicesIdentityToken,
        metaData = metaData,
        context = context,
        playerAuthentication = playerAuthentication,
        env = env,
        shouldLog = shouldLog,
        autoPlay = autoPlay,
        shouldReactToOtherPlayers = shouldReactToOtherPlayers,
        progressConfig = progressConfig,
        chromecastConfig = chromecastConfig,
        ad = ad,
        ebaMediaSessionIds = ebaMediaSessionIds,
        ebaDebuggerCode = ebaDebuggerCode,
        allowedPlayerActions = allowedPlayerActions,
        liveConfiguration = liveConfiguration,
    )

    /**
     * Each field is folded in as result = 31 * result + hash, with null counting as 0. For
     * example, if mediaUri hashes to 1 and clientCode is null, result is 31 after the second step.
     * The fields and their order match equals, which keeps equal instances at equal hashes.
     */
    override fun hashCode(): Int {
        var result = mediaUri.hashCode()
        result = 31 * result + (clientCode?.hashCode() ?: 0)
        result = 31 * result + (videoIdentityToken?.hashCode() ?: 0)
        result = 31 * result + (userServicesIdentityToken?.hashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + (playerAuthentication?.hashCode() ?: 0)
        result = 31 * result + env.hashCode()
        // Boolean.hashCode gives fixed values for true and false, so a flipped flag changes the
        // result.
        result = 31 * result + shouldLog.hashCode()
        result = 31 * result + autoPlay.hashCode()
        result = 31 * result + shouldReactToOtherPlayers.hashCode()
        result = 31 * result + (progressConfig?.hashCode() ?: 0)
        result = 31 * result + (chromecastConfig?.hashCode() ?: 0)
        result = 31 * result + (ad?.hashCode() ?: 0)
        // ebaMediaSessionIds is a var and is part of the hash. Reassigning it changes the result
        // for the same instance.
        result = 31 * result + ebaMediaSessionIds.hashCode()
        result = 31 * result + (ebaDebuggerCode?.hashCode() ?: 0)
        // List hashing depends on element order, so the same actions in a different order give a
        // different value.
        result = 31 * result + allowedPlayerActions.hashCode()
        result = 31 * result + (liveConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field. Maps compare by their entries regardless of
     * order, while allowedPlayerActions must match element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioConfiguration) return false

        if (mediaUri != other.mediaUri) return false
        if (clientCode != other.clientCode) return false
        if (videoIdentityToken != other.videoIdentityToken) return false
        if (userServicesIdentityToken != other.userServicesIdentityToken) return false
        if (metaData != other.metaData) return false
        if (context != other.context) return false
        if (playerAuthentication != other.playerAuthentication) return false
        if (env != other.env) return false
        if (shouldLog != other.shouldLog) return false
        if (autoPlay != other.autoPlay) return false
        if (shouldReactToOtherPlayers != other.shouldReactToOtherPlayers) return false
        if (progressConfig != other.progressConfig) return false
        if (chromecastConfig != other.chromecastConfig) return false
        if (ad != other.ad) return false
        if (ebaMediaSessionIds != other.ebaMediaSessionIds) return false
        if (ebaDebuggerCode != other.ebaDebuggerCode) return false
        if (allowedPlayerActions != other.allowedPlayerActions) return false
        if (liveConfiguration != other.liveConfiguration) return false

        return true
    }

    /**
     * Lists all eighteen constructor fields in declaration order and leaves out mediaType.
     */
    override fun toString(): String {
        return "AudioConfiguration(" +
                "mediaUri=$mediaUri, " +
                "clientCode=$clientCode, " +
                "videoIdentityToken=$videoIdentityToken, " +
                "userServicesIdentityToken=$userServicesIdentityToken, " +
                "metaData=$metaData, " +
                "context=$context, " +
                "playerAuthentication=$playerAuthentication, " +
                "env=$env, " +
                "shouldLog=$shouldLog, " +
                "autoPlay=$autoPlay, " +
                "shouldReactToOtherPlayers=$shouldReactToOtherPlayers, " +
                "progressConfig=$progressConfig, " +
                "chromecastConfig=$chromecastConfig, " +
                "ad=$ad, " +
                "ebaMediaSessionIds=$ebaMediaSessionIds, " +
                "ebaDebuggerCode=$ebaDebuggerCode, " +
                "allowedPlayerActions=$allowedPlayerActions, " +
                "liveConfiguration=$liveConfiguration" +
                ")"
    }
}
