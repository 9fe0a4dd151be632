/*
 * Holds the settings for one audio playback session and can be passed between Android components
 * as a Parcelable or stored as JSON. It adds audio-only options to the shared Configuration base.
 * When playback needs media details, mediaInfo either asks the remote Api or wraps a direct stream
 * URL locally.
 */
package be.zaltator.player.audio.model

import android.content.Context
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
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Every constructor property must be both parcelable and serializable for these two annotations to
 * work. ebaMediaSessionIds is a var, so it can be changed after construction, and
 * EbaMediaSessionIds.create() runs for each instance built without an explicit value.
 */
@Parcelize
@Serializable
public data class AudioConfiguration(
    override val mediaUri: MediaUri,
    override val clientCode: String? = null,
    override val videoIdentityToken: String? = null,
    override val userServicesIdentityToken: String? = null,
    override val metaData: MetaData? = null,
    override val context: Map<String, String>? = null,
    override val playerAuthentication: PlayerAuthentication? = null,
    override val env: Env = Configuration.DEFAULT_ENV,
    override val shouldLog: Boolean = DEBUG,
    override val autoPlay: Boolean = true,
    override val shouldReactToOtherPlayers: Boolean = true,
    override val progressConfig: ProgressConfig? = null,
    override val chromecastConfig: ChromecastConfig? = null,
    override val ad: Ad? = null,
    override var ebaMediaSessionIds: EbaMediaSessionIds = EbaMediaSessionIds.create(),
    override val ebaDebuggerCode: String? = null,
    val stopPlaybackOnAppClose: Boolean = false,
    val allowedPlayerActions: List<PlayerAction> = ArrayList(),
    val liveConfiguration: LiveConfiguration? = null,
) : Configuration(), Parcelable {

    /**
     * This is declared in the body rather than the constructor, so it is Audio for every instance
     * and is left out of copy and equals.
     */
    override val mediaType: MediaType.Audio = MediaType.Audio

    public companion object {
        /**
         * This is the default for shouldLog, so logging stays off unless a caller passes true.
         */
        const val DEBUG = false

        public fun fromJson(json: String): AudioConfiguration = Json.decodeFromString(json)
    }

    /**
     * copy keeps every other field, including the current ebaMediaSessionIds.
     */
    override fun updatedVideoIdentity(newVideoIdentityToken: String?): AudioConfiguration =
        copy(videoIdentityToken = newVideoIdentityToken)

    /**
     * The default Json omits properties that equal their defaults, and fromJson fills them back in
     * from the defaults.
     */
    fun toJsonString(): String = Json.encodeToString(this)

    /**
     * Vrt URIs create a new Api on each call and fetch details remotely using the identity token,
     * client code and authentication. Stream URIs make no network call and build a MediaInfo with
     * a single "stream" target URL.
     */
    override suspend fun mediaInfo(context: Context): MediaInfo? = when (val uri = mediaUri) {
        is MediaUri.Vrt -> Api(context, env, shouldLog).getMediaInfo(
            uri.mediaReference,
            videoIdentityToken,
            clientCode,
            playerAuthentication,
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
        )
    }
}
