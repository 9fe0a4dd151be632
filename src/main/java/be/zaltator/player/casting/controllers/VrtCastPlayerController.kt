/*
 * Drives a Google Cast receiver through the shared VrtCastManager so the player interface works on
 * a cast session. Getters read the remote media client or media status, convert millisecond values
 * to seconds, and return neutral defaults when no client is connected. Commands go to the same
 * client and do nothing without one. loadSource builds a JSON custom data message and a MediaInfo
 * and starts a load unless the receiver already holds the same item. A seek requested while the
 * receiver is idle is stored and becomes the start position of that next load.
 */
package be.zaltator.player.casting.controllers

import android.net.Uri

import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.casting.VideoCastMessage
import be.zaltator.player.casting.VrtCastManager
import be.zaltator.player.core.ChromecastMediaType
import be.zaltator.player.core.ChromecastSkin
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.EventHandler
import be.zaltator.player.core.PlayerRange
import be.zaltator.player.core.PlayerWithTextTracks
import be.zaltator.player.core.VrtPlayerController

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.common.images.WebImage
import com.google.gson.Gson
import com.valsafen.android.internal.ec0.e0
import com.valsafen.android.internal.ec0.h0

import org.json.JSONObject

/**
 * configuration is replaced by each loadSource call that passes the early checks, so it then
 * describes the last media sent rather than the one given to the constructor.
 */
internal open class VrtCastPlayerController(override var configuration: Configuration) : VrtPlayerController, PlayerWithTextTracks {

    init {
        // Applies the configured skin to the singleton manager at construction; without a skin the
        // manager is left as it is.
        configuration.chromecastConfig?.skin?.let { castManager.applyCastSkin(it) }
    }

    override val bandwidth: Int?
        get() = null

    override val bitrate: Int
        get() = 0

    private var lastMediaId: String? = null

    override val bufferedRange: PlayerRange?
        get() = seekableRange

    override var currentTime: Double
        get() {
            // Position arrives in milliseconds and is 0 without a client; 90500 ms becomes 90.5 s.
            val approximateStreamPosition = castManager.remoteMediaClient?.approximateStreamPosition?.toDouble() ?: 0.0
            return approximateStreamPosition / 1000
        }
        set(newCurrentTime) {
            val remoteMediaClient = castManager.remoteMediaClient
            // A seek is sent only while the receiver is playing, paused or buffering; otherwise the
            // requested time is kept in pendingCurrentTime and used by the next load.
            if (remoteMediaClient != null && (remoteMediaClient.isPlaying || remoteMediaClient.isPaused || remoteMediaClient.isBuffering)) {
                // Seconds are turned into milliseconds and truncated, so 12.3456 s seeks to 12345
                // ms.
                val options = MediaSeekOptions.Builder()
                    .setPosition((newCurrentTime * 1000).toLong())
                    .build()
                remoteMediaClient.seek(options)
            } else {
                pendingCurrentTime = newCurrentTime
            }
        }

    override val duration: Double
        get() {
            // Millisecond duration converted to seconds; 0 when there is no client.
            return (castManager.remoteMediaClient?.streamDuration?.toDouble() ?: 0.0) / 1000
        }

    override fun hasActiveTextTracks(): Boolean {
        val textTracksIds = textTracks.map { it.id }
        // Counts the active track ids that belong to a text track; no media status means no active
        // tracks.
        return (castManager.mediaStatus?.activeTrackIds?.count { it in textTracksIds } ?: 0) > 0
    }

    override fun hasTextTracks(): Boolean {
        return textTracks.isNotEmpty()
    }

    override val isCast: Boolean
        get() = true

    override val isLivestream: Boolean
        get() {
            return castManager.remoteMediaClient?.isLiveStream ?: false
        }

    override var isMuted: Boolean
        get() = castManager.mediaStatus?.isMute ?: false
        set(value) {
            castManager.remoteMediaClient?.setStreamMute(value)
        }

    override val isPaused: Boolean
        get() = castManager.remoteMediaClient?.isPaused ?: false

    override val isPlayingAd: Boolean
        get() = castManager.remoteMediaClient?.isPlayingAd ?: false

    override fun loadSource(config: Configuration, forceNoAutoPlay: Boolean) {
        // contentId of the receiver's current item, compared below against the raw URI of the new
        // media.
        val currentMediaId = castManager.remoteMediaClient?.currentItem?.media?.contentId
        var productSpecificIdCurrently: String? = null

        // Items queued by the receiver are not loaded again
        val isQueuedByReceiver = castManager.remoteMediaClient?.currentItem?.customData?.optBoolean("isQueuedByReceiver") == true
        // Either case leaves the receiver's own queue untouched and keeps the current
        // configuration.
        if (isQueuedByReceiver || currentMediaId == "NEXTUP") {
            return
        }

        // Skip media that is already loaded on the receiver
        if (currentMediaId != null && !e0.S1(currentMediaId) && currentMediaId == config.mediaUri.rawUri) {
            return
        }

        // Streams with the same product specific id should not be sent again
        val isCurrentlyPlayingVideo = castManager.remoteMediaClient?.currentItem?.customData?.optString("productSpecificId")
        // Holds the product specific id read from the current item's custom data, not a flag.
        if (isCurrentlyPlayingVideo != null && !e0.S1(isCurrentlyPlayingVideo)) {
            productSpecificIdCurrently = isCurrentlyPlayingVideo
        }

        var currentVideoIsTheSameAsEnqueuedVideo = false
        if (productSpecificIdCurrently != null) {
            // A null configured id never matches, because productSpecificIdCurrently is non-null
            // here.
            currentVideoIsTheSameAsEnqueuedVideo = productSpecificIdCurrently == config.chromecastConfig?.productSpecificId
        }

        if (currentVideoIsTheSameAsEnqueuedVideo) {
            return
        }

        val messageDestinationId = h0.N5(config.env.b, '/')

        val skinName = config.chromecastConfig?.skin?.skinName ?: ChromecastSkin.VRTMAX.skinName
        val userIdentityToken = config.userServicesIdentityToken

        val adUrl = config.ad?.url

        // Always a one-element list; the map holds a null source when no ad is configured.
        val ads = listOf(mapOf("sources" to adUrl))

        val deviceFriendlyName = castManager.deviceFriendlyName() ?: "Chromecast"

        // Any media type other than Video is sent as AUDIO.
        val mediaType = when {
            config.mediaType == MediaType.Video -> ChromecastMediaType.VIDEO
            else -> ChromecastMediaType.AUDIO
        }

        val castMessage = VideoCastMessage(
            messageDestinationId = messageDestinationId,
            skinName = skinName,
            userIdentityToken = userIdentityToken,
            ads = ads,
            gdpr = config.chromecastConfig?.gdpr,
            isVrtMax = true,
            mediaTypeName = mediaType,
            deviceName = deviceFriendlyName,
            productSpecificId = config.chromecastConfig?.productSpecificId,
            product = config.chromecastConfig?.product,
            senderInfo = config.chromecastConfig?.senderInfo,
            originalMediaSessionId = config.ebaMediaSessionIds.originalMediaSessionId,
            ebaDebuggerCode = config.ebaDebuggerCode,
        )



        val loadOptionsBuilder = MediaLoadOptions.Builder()
            .setCustomData(JSONObject(Gson().D(castMessage)))
            .setAutoplay(if (!forceNoAutoPlay) config.autoPlay else false)
        // A configured start time takes precedence and is passed unscaled; only without it is the
        // pending seek, in seconds, scaled to milliseconds, so 42.5 becomes 42500.
        config.chromecastConfig?.startTime?.let {
            loadOptionsBuilder.setPlayPosition(it.toLong())
        } ?: pendingCurrentTime?.let {
            loadOptionsBuilder.setPlayPosition((it * 1000).toLong())
        }
        // Cleared on every load, so a stored seek request never carries over to a later item.
        pendingCurrentTime = null
        val loadOptions = loadOptionsBuilder.build()

        val mediaMetadata = MediaMetadata(
            if (config.mediaType == MediaType.Audio) MediaMetadata.MEDIA_TYPE_MUSIC_TRACK else MediaMetadata.MEDIA_TYPE_MOVIE
        )

        val title = config.metaData?.title ?: "Unknown title"
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, title)
        config.metaData?.image?.let {
            mediaMetadata.addImage(WebImage(Uri.parse(it)))
        }

        // The raw URI serves as content id and entity; this is the value the duplicate check above
        // compares against on the next call.
        val mediaInfo = MediaInfo.Builder(config.mediaUri.rawUri)
            .setEntity(config.mediaUri.rawUri)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(mediaMetadata)
            .setCustomData(JSONObject(Gson().D(castMessage)))
            .build()

        castManager.remoteMediaClient?.load(mediaInfo, loadOptions)
        // Stored even when there is no client and so nothing was loaded.
        configuration = config
    }

    override fun pause() {
        castManager.remoteMediaClient?.pause()
    }

    override fun play() {
        castManager.remoteMediaClient?.play()
    }

    override fun seekBy(time: Double) {
        castManager.remoteMediaClient?.let { remoteMediaClient ->
            remoteMediaClient.seek(
                MediaSeekOptions.Builder()
                    .setPosition((1000 * time).toLong() + (1000 * currentTime).toLong())
                    .build()
            )
        }
    }

    override val seekableRange: PlayerRange?
        get() {
            // Long division truncates to whole seconds, so a start of 125500 ms becomes 125.
            val rangeStart = castManager.remoteMediaClient?.approximateLiveSeekableRangeStart?.div(1000)
            val rangeEnd = castManager.remoteMediaClient?.approximateLiveSeekableRangeEnd?.div(1000)
            // Missing bounds default to a start of 0 and an end of -1.
            return PlayerRange(rangeStart?.toDouble() ?: 0.0, rangeEnd?.toDouble() ?: -1.0)
        }

    override fun stop() {
        castManager.remoteMediaClient?.stop()
    }

    override fun togglePlayPause() {
        // A missing client counts as not playing, so play() is called and does nothing.
        if (castManager.remoteMediaClient?.isPlaying == true) {
            pause()
        } else {
            play()
        }
    }

    override fun toggleTextTracks() {
        val mediaTracks = textTracks
        val activeTrackIds = castManager.mediaStatus?.activeTrackIds ?: longArrayOf()
        val mediaTracksIds = mediaTracks.map { it.id }
        if (hasActiveTextTracks()) {
            castManager.remoteMediaClient?.let { remoteMediaClient ->
                val tracksToDeactivate = activeTrackIds.filterNot { it in mediaTracksIds }.toLongArray()
                remoteMediaClient.setActiveMediaTracks(tracksToDeactivate)
            }
        } else {
            mediaTracksIds.firstOrNull()?.let { id ->
                castManager.remoteMediaClient?.setActiveMediaTracks(activeTrackIds + id)
            }
        }
    }

    val textTracks: List<MediaTrack>
        get() {
            val mediaTracks = castManager.mediaInfo?.mediaTracks
            // Only TYPE_TEXT tracks of the current media; an empty list without media info.
            return mediaTracks?.filter { it.type == MediaTrack.TYPE_TEXT }
                ?: listOf()
        }

    override var playbackSpeed: Double
        get() {
            val mediaStatus = castManager.mediaStatus
            // Reports a rate of 1.0 when no media status is available.
            val playbackRate = mediaStatus?.playbackRate?.toDouble() ?:1.0
            return playbackRate
        }
        set(value) {
            castManager.remoteMediaClient?.setPlaybackRate(value)
        }

    override var volume: Float
        get() = castManager.mediaStatus?.streamVolume?.toFloat() ?: 1F
        set(value) {
            castManager.remoteMediaClient?.setStreamVolume(value.toDouble())
        }

    private val castManager: VrtCastManager
        get() = VrtCastManager.getInstance()

    /**
     * Seek target in seconds, kept until the next loadSource; the currentTime setter fills it only
     * when the receiver is not playing, paused or buffering.
     */
    private var pendingCurrentTime: Double? = null

    /*
     * Currently not used
     */
    override fun addEventHandler(handler: EventHandler) {

    }

    /*
     * Currently not used
     */
    override fun removeEventHandler(handler: EventHandler) {

    }

    override fun destroy() {
        lastMediaId = null
    }
}
