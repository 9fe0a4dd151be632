package app.player2

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaDrm
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession
import androidx.media3.session.e6_2
import androidx.media3.session.f2_2
import androidx.media3.session.h7_2
import androidx.media3.session.l5_2
import androidx.media3.session.z1_2
import b6.a0_2
import b6.m0_2
import b6.x_2
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.mobile.lib.util.DrmInfo
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.Playlist
import be.zaltator.player.core.PresentationMode
import app.player.RetryPlaybackController
import be.zaltator.player.core.VideoConfiguration
import be.zaltator.player.core.VrtPlayerEvent
import be.zaltator.player.core.VrtPlayerListener
import com.google.common.collect.ImmutableList
import e6.k0_2
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mediainfo.isLive
import support.AdsSession
import support.DutchAudioTrackEvent
import support.EventDispatcher
import support.MetaDataEvent
import support.NetworkMonitor
import support.PlaybackFailedEvent
import support.PlaybackServiceFailedEvent
import support.RetryCountPolicy
import support.SourceFactoryExtension
import support.VrtAnalyticsCollector

@SuppressLint("UnsafeOptInUsageError")
class VrtExoPlayer(
    context: Context,
    vrtSessionId: String?,
) {
    private var released = false

    private var loadJob: Job? = null

    private var adsSession: AdsSession? = null

    private var playlist: Playlist? = null

    private var surfaceHolder: PlayerSurface? = null

    private var startPositionSet = false

    private val applicationContext: Context = context.applicationContext

    private val appProvider = lazy<MediaLoader> {
        (applicationContext.applicationContext as? MediaLoader) ?: DefaultPlaybackPreparer()
    }

    private val adOverlay = lazy {
        AdOverlayProvider(applicationContext)
    }

    /**
     * Built from the constructor when playerSession forces it, so analytics (declared above that
     * point) must already be set. adsLoader is only read lazily through the provider lambda. It
     * must not be forced while this builder runs, because adsManager needs the finished player.
     */
    private val exoPlayer = lazy {
        ExoPlayer.Builder(applicationContext).apply {
            setAudioAttributes(AudioAttributes.DEFAULT, true)
            setHandleAudioBecomingNoisy(true)
            setWakeMode(C.WAKE_MODE_NETWORK)
            setAnalyticsCollector(analytics)

            setMediaSourceFactory(
                androidx.media3.exoplayer.source.d_2(appProvider.value.createDataSourceFactory(applicationContext))
                    .setAdsLoaderProvider { adsLoader.value }
                    .setAdViewProvider(adOverlay.value)
                    .j(RetryCountPolicy(9))
                    .i(SourceFactoryExtension()),
            )
        }.build().apply {
            // surfaceHolder is still null when this first runs from the constructor. A surface is
            // attached later through updateSurface.
            setVideoSurfaceView(surfaceHolder?.getSurfaceView())
        }
    }

    private val adsManager = lazy {
        AdsRegistry.factory.create(applicationContext, getExoPlayer())
    }

    private val adsLoader = lazy {
        adsManager.value?.createAdsLoader(AdsLoaderListener(this@VrtExoPlayer))
    }

    /**
     * Main.immediate runs a launch inline when the caller is already on the main thread.
     * SupervisorJob keeps one failing child, such as an ads session, from cancelling the others.
     * The handler is keyed by CoroutineExceptionHandler so that uncaught failures are logged
     * instead of crashing.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main.immediate + SupervisorJob() + CoroutineErrorHandler(CoroutineExceptionHandler),
    )

    private val analytics = VrtAnalyticsCollector()

    private val retryPlaybackController = RetryController()

    /**
     * Copy-on-write sets let listeners be added or removed while sendVrtEvent is iterating. A
     * listener added twice is kept once.
     */
    private val listeners = CopyOnWriteArraySet<VrtPlayerListener>()
    private val secondaryListeners = CopyOnWriteArraySet<VrtPlayerListener>()

    /**
     * This is the first use of exoPlayer.value, so the player is built here during construction.
     */
    private val playerSession = VrtAnalyticsCollector.SessionTracker(exoPlayer.value)

    private val eventDispatcher = EventDispatcher(exoPlayer.value, ::sendVrtEvent)

    var adsEnabled = true

    private val surfaceViews = CopyOnWriteArraySet<PlayerSurface>()

    private val forwardingPlayer = lazy {
        ForwardingPlayer(
            exoPlayer.value,
        )
    }

    /**
     * Runs after the player exists, so creating adsManager through getExoPlayer() cannot re-enter
     * the exoPlayer lazy.
     */
    init {
        exoPlayer.value.m0(PlayerListener())

        adsLoader.value?.setPlayer(exoPlayer.value)
    }

    /**
     * A media session exists only when a session id is given. It exposes forwardingPlayer, not the
     * raw player, so session commands go through the overrides below.
     */
    private val mediaSession = vrtSessionId?.let {
        MediaSession.Builder(applicationContext, forwardingPlayer.value)
            .setId(it)
            .build()
    }

    /**
     * When the monitor asks for a load, the given configuration is reloaded through the normal
     * load path.
     */
    private val networkMonitor = NetworkMonitor(exoPlayer.value, applicationContext) {
        load(it)
    }

    private fun ensureNotReleased() {
        synchronized(this) {
            check(!released) { "VrtExoPlayer has been released and cannot be reused. Create a new instance." }
        }
    }

    fun updateSurface() {
        // A non-inline surface wins over inline ones; otherwise the most recently added surface is
        // used. With no surfaces, the video is detached.
        val selected = surfaceViews.findLast { it.presentationMode != PresentationMode.Inline }
            ?: surfaceViews.lastOrNull()

        when {
            selected == null -> detachSurface()
            // Re-selecting the current surface must not move the ad overlay again.
            selected == surfaceHolder -> Unit
            else -> {
                // The single ad FrameLayout can have only one parent. detachSurface empties the
                // old container first, otherwise addView throws IllegalStateException.
                detachSurface()
                exoPlayer.value.setVideoSurfaceView(selected.getSurfaceView())
                selected.getAdsContainerView().addView(adOverlay.value.getAdViewGroup())
                surfaceHolder = selected
            }
        }
    }

    private fun detachSurface() {
        surfaceHolder?.let { holder ->
            exoPlayer.value.clearVideoSurfaceView(holder.getSurfaceView())
            // Clearing the cues keeps stale subtitles off a view that no longer shows the video.
            holder.getSubtitleView().setCues(null)
            holder.getAdsContainerView().removeAllViews()
        }
        surfaceHolder = null
    }

    private suspend fun loadCoroutine(
        configuration: Configuration,
        startPositionMs: Long?,
    ) {
        try {
            val loadingEventTime = analytics.w0()
            analytics.B0(loadingEventTime, 1836, f2_2(loadingEventTime, 4))
            analytics.setConfiguration(configuration)
            val metaData = configuration.getMetaData() ?: MetaData()
            val metaDataEventTime = analytics.w0()
            analytics.B0(metaDataEventTime, 1847, MetaDataEvent(metaDataEventTime, metaData, configuration))
            playlist?.let {
                val playlistEventTime = analytics.w0()
                analytics.B0(playlistEventTime, 1846, e6_2(playlistEventTime, it))
            }

            val playback = appProvider.value.loadMedia(applicationContext, configuration, false)
            val mediaInfo = playback.first
            val mediaItem = playback.second
            analytics.setMediaInfo(mediaInfo, configuration)

            applyPreferredLanguage()
            val isDynamic = mediaInfo.isLive()
            finishLoad(
                configuration = configuration,
                startPositionMs = startPositionMs,
                mediaInfo = mediaInfo,
                item = mediaItem,
                isLive = isDynamic,
            )
        } catch (e: MediaServiceException) {
            val eventTime = analytics.w0()
            analytics.B0(
                eventTime,
                1833,
                PlaybackServiceFailedEvent(eventTime, configuration, e, retryPlaybackController),
            )
        } catch (e: MediaItemException) {
            val eventTime = analytics.w0()
            analytics.B0(eventTime, 1834, PlaybackFailedEvent(eventTime, configuration, e))
        } catch (e: Exception) {
            val eventTime = analytics.w0()
            analytics.B0(eventTime, 1834, PlaybackFailedEvent(eventTime, configuration, e))
            e.printStackTrace()
        }
    }

    private fun finishLoad(
        configuration: Configuration,
        startPositionMs: Long?,
        mediaInfo: MediaInfo,
        item: b6.u,
        isLive: Boolean,
    ) {
        if (isLive) {
            exoPlayer.value.o0(item)
        } else {
            // Only non-live items get a start position; a missing one means 0.
            exoPlayer.value.w(item, startPositionMs ?: 0)
        }

        // This is read by the ads completion callback to decide whether to keep the requested
        // position or seek to 0.
        startPositionSet = startPositionMs != null

        exoPlayer.value.c()
        exoPlayer.value.V(
            configuration.getAutoPlay(),
        )

        if (configuration is VideoConfiguration) {
            // Runs after applyPreferredLanguage has rebuilt the track parameters from defaults, so
            // these role flags are not overwritten.
            setRoleFlags(configuration.videoSettings.audioPreferences.getRoleFlags())
        }

        prepareAds(configuration, exoPlayer.value)
        adsManager.value?.onMediaLoaded(mediaInfo, configuration)
    }

    fun load(
        configuration: Configuration,
        startPositionMs: Long? = null,
    ) {
        ensureNotReleased()

        val player = exoPlayer.value

        val currentConfiguration = player.J0()?.toConfiguration()
        // The overlay is kept when the same ad id is reloaded. Two configurations without ads
        // compare equal (null to null) and count as the same ad.
        val isNewAd = currentConfiguration == null ||
            currentConfiguration.getAd()?.id != configuration.getAd()?.id

        // The old ads session and pending load are cancelled before the next launch, so an earlier
        // load cannot finish after this one.
        adsSession?.job?.cancel()
        adsSession = null
        loadJob?.cancel()
        player.stop()
        player.u()
        if (isNewAd) {
            adOverlay.value.getAdViewGroup().removeAllViews()
        }

        loadJob = scope.launch {
            loadCoroutine(
                configuration,
                startPositionMs,
            )
        }
    }

    fun getExoPlayer(): ExoPlayer = exoPlayer.value

    fun getCurrentConfiguration(): Configuration? = exoPlayer.value.J0()?.toConfiguration()

    fun getForwardingPlayer(): a0_2 = forwardingPlayer.value

    /**
     * Repeated calls return at once. The scope is cancelled first so no coroutine touches the
     * player after it is released.
     */
    fun release() {
        synchronized(this) {
            if (released) {
                return
            }
            released = true

            scope.cancel()
            // Playback state 4 is the ended state.
            if (exoPlayer.value.t() && exoPlayer.value.L0() != 0 && exoPlayer.value.a() != 4) {
                val stopEventTime = analytics.w0()
                analytics.B0(stopEventTime, 1836, f2_2(stopEventTime, 4))
            }

            adsManager.value?.release()
            adsSession?.job?.cancel()
            adsSession = null

            playerSession.release()
            networkMonitor.player.V0(networkMonitor.playerListener)
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback)
            exoPlayer.value.apply {
                clearVideoSurfaceView(surfaceHolder?.getSurfaceView())
                release()
            }
            mediaSession?.release()

            val releaseEventTime = analytics.w0()
            analytics.B0(releaseEventTime, 1836, f2_2(releaseEventTime, 4))
            adsLoader.value?.release()
            adsLoader.value?.setPlayer(null)
            adOverlay.value.getAdViewGroup().removeAllViews()
            surfaceHolder?.getAdsContainerView()?.removeAllViews()

            val onReleased = {
                listeners.clear()
                secondaryListeners.clear()
            }
            k0_2.U(eventDispatcher.handler, l5_2(2, eventDispatcher, onReleased))
        }
    }

    private fun sendVrtEvent(event: VrtPlayerEvent) {
        listeners.forEach { it.onEvent(event, event.getType()) }
        secondaryListeners.forEach { it.onEvent(event, event.getType()) }
    }

    /**
     * One lazily created FrameLayout is shared by every surface and moved between them by
     * updateSurface. No overlay infos are reported.
     */
    class AdOverlayProvider(context: Context) : b6.c_2 {

        private val adViewFactory = lazy { FrameLayout(context) }

        override fun getAdViewGroup(): ViewGroup {
            return adViewFactory.value
        }

        override fun getAdOverlayInfos(): List<b6.a_2> =
            ImmutableList.of()
    }

    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(
                "VrtExoPlayer",
                "VrtExoPlayer coroutine scope crashed. ${exception.message}",
            )
            exception.printStackTrace()
        }
    }

    inner class ForwardingPlayer(internalPlayer: ExoPlayer) : b6.r_2(internalPlayer) {

        private val player = internalPlayer

        /**
         * Live status comes from the MediaInfo in the item's tag when present. Otherwise the
         * wrapped player decides.
         */
        override fun Z0(): Boolean {
            player.currentMediaItem
                ?.localConfiguration
                ?.tag
                ?.let { it as? MediaItemTag }
                ?.mediaInfo
                ?.let { return it.isLive() }

            return player.Z0()
        }

        /**
         * The previous and next commands all route through skipToPrevious and skipToNext, so
         * session controls follow the playlist.
         */
        override fun U() {
            skipToPrevious()
        }

        override fun b0() {
            skipToNext()
        }

        override fun C0() {
            skipToNext()
        }

        override fun E() {
            skipToPrevious()
        }

        override fun b() {
            // For a connection failure or timeout with an item still loaded, the call is not
            // passed through; the wrapped player is driven directly instead.
            if (getExoPlayer().g()?.a in listOf(
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                ) &&
                getExoPlayer().J0() != null
            ) {
                getExoPlayer().c()
                getExoPlayer().V(true)
            } else {
                getExoPlayer().b()
            }
        }

        /**
         * True only when the playlist has an entry after the current configuration.
         */
        override fun e0(): Boolean = getCurrentConfiguration()
            ?.let { playlist?.next(it) != null }
            ?: false

        override fun M(): Boolean = getCurrentConfiguration()
            ?.let { playlist?.previous(it) != null }
            ?: false

        override fun e(positionMs: Long) {
            val eventTime = analytics.w0()
            // The seek is reported to analytics before it is passed on.
            analytics.B0(eventTime, 1835, z1_2(eventTime, 3))
            super.e(positionMs)
        }

        /**
         * Same teardown as load: ads and any pending load are cancelled before the player stops.
         */
        override fun stop() {
            adsSession?.job?.cancel()
            adsSession = null
            loadJob?.cancel()
            exoPlayer.value.stop()
            exoPlayer.value.u()
        }
    }

    inner class RetryController : RetryPlaybackController

    inner class PlayerListener : a0_2.c_2 {

        override fun n0(error: PlaybackException) {
            // Falling behind the live window reloads the same configuration without a start
            // position.
            if (error.a == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                getExoPlayer().J0()?.toConfiguration()?.let { load(it) }
                return
            }
            var throwable: Throwable? = error
            // The cause chain is walked, so a CryptoException wrapped at any depth is caught. The
            // method returns after the first one found.
            while (throwable != null) {
                if (throwable is MediaCodec.CryptoException) {
                    val configuration = getExoPlayer().J0()?.toConfiguration()
                    val securityLevel = try {
                        // Get a MediaDrm instance
                        val mediaDrm = MediaDrm(DrmInfo.Scheme.Widevine.uuid)
                        // Retrieve the security level
                        val securityLevel = mediaDrm.getPropertyString("securityLevel")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            mediaDrm.release()
                        } else {
                            mediaDrm.release()
                        }
                        securityLevel
                    } catch (ex: Exception) {
                        // Any MediaDrm failure gives null, which counts as "not L3" and allows the
                        // retry.
                        null
                    }
                    // The retry is forced to L3 only once. A configuration already asking for L3
                    // is not reloaded again, which prevents a reload loop.
                    if (securityLevel != "L3" &&
                        configuration?.getDrmSecurityLevel() != DrmInfo.WidevineDrmSecurityLevel.L3
                    ) {
                        getExoPlayer().J0()?.toConfiguration()
                            ?.let {
                                val configTest = when (it) {
                                    is VideoConfiguration -> it.copy(
                                        drmSecurityLevel = DrmInfo.WidevineDrmSecurityLevel.L3,
                                    )
                                    is AudioConfiguration -> it.copy(
                                        drmSecurityLevel = DrmInfo.WidevineDrmSecurityLevel.L3,
                                    )
                                }
                                load(
                                    configTest,
                                )
                            }
                    }
                    return
                }
                throwable = throwable.cause
            }
        }

        override fun b(videoSize: m0_2) {
            surfaceHolder?.onVideoSizeChanged(videoSize.a, videoSize.b)
        }

        override fun n() {
            // Every registered surface is told about the first frame, not only the attached one.
            surfaceViews.forEach { it.onRenderedFirstFrame() }
        }

        override fun d0(tracks: b6.j0_2) {
            val hasDescription = hasDutchDescriptionTrack()
            val descriptionEventTime = analytics.w0()
            analytics.B0(descriptionEventTime, 1837, h7_2(descriptionEventTime, hasDescription))
            val hasDutchAudio = hasDutchAudioTrack(true)
            val audioEventTime = analytics.w0()
            analytics.B0(audioEventTime, 1848, DutchAudioTrackEvent(audioEventTime, hasDutchAudio))
        }

        override fun U(player: a0_2, events: a0_2.b_2) {
            // Event flag 4: the playback state changed.
            val playbackStateChanged = events.a.a.get(4)
            if (playbackStateChanged && player.isTerminalPacket()) {
                getCurrentConfiguration()?.let {
                    // Auto-advance to the next playlist entry also requires adsEnabled.
                    if (playlist?.next(it) != null && adsEnabled) {
                        skipToNext()
                    }
                }
            }

            // Playback state 1 is the idle state.
            if (playbackStateChanged && !player.g0() &&
                (player.a() == 1 && player.t0() == 0)
            ) {
                adsSession?.job?.cancel()
                adsSession = null
            }
        }

        override fun u(cueGroup: d6.b_2) {
            // Unset the line and position so the subtitle view places the cues itself.
            val newCueGroup = cueGroup.a
                .map {
                    it.a().apply {
                        e = -3.4028235E38f
                        f = 1
                        h = -3.4028235E38f
                    }.a()
                }
            surfaceHolder?.getSubtitleView()?.setCues(newCueGroup)
        }
    }

    fun setCaptionsEnabled(enabled: Boolean) {
        ensureNotReleased()
        getExoPlayer().H0(
            getExoPlayer()
                .z0()
                .a()
                .j(if (enabled) C.ROLE_FLAG_DESCRIBES_VIDEO else 0)
                .b(),
        )
    }

    fun setRoleFlags(flags: Int) {
        ensureNotReleased()
        getExoPlayer().H0(
            getExoPlayer().z0()
                .a()
                .h(flags)
                .b(),
        )
    }

    fun hasDutchDescriptionTrack(): Boolean {
        // After release, this returns false instead of throwing like ensureNotReleased.
        synchronized(this) {
            if (released) {
                return false
            }
        }
        return getExoPlayer()
            .d0()
            .a
            .any { group ->
                (0 until group.a)
                    .any { i ->
                        val format = group.c(i)
                        // The label must equal "Nederlandse descriptie" exactly, and the track
                        // must be selected.
                        group.g(i) && x_2.k(format.n) && format.b == "Nederlandse descriptie" && group.e[i]
                    }
            }
    }

    fun hasDutchAudioTrack(onlySelected: Boolean): Boolean {
        synchronized(this) {
            if (released) {
                return false
            }
        }
        for (group in getExoPlayer().d0().a) {
            for (i in 0 until group.a) {
                val format = group.c(i)
                // The scan stops at the first Dutch audio track. With onlySelected, if the first
                // "nl" track is unselected and a second one is selected, the result is false.
                if (group.g(i) && x_2.m(format.n) && format.d == "nl") {
                    return if (onlySelected) group.e[i] else true
                }
            }
        }
        return false
    }

    private fun applyPreferredLanguage() {
        val player = getExoPlayer()
        // The parameters start from a new selector's defaults, not from the player's current ones.
        val trackSelector = DefaultTrackSelector(applicationContext)
        val builder = trackSelector.parameters.buildUpon()
            .setPreferredTextLanguages("nl")
        builder.q()
        player.H0(builder.build())
    }

    private fun prepareAds(
        configuration: Configuration,
        player: ExoPlayer,
    ) {
        // Only configurations with an ad setup get an ads session.
        if (configuration.getAdConfiguration() == null) return

        val session = AdsSession(applicationContext, configuration, player, scope) {
            // A callback from an ads session whose configuration has since been replaced is
            // ignored.
            if (configuration != getCurrentConfiguration()) {
                return@AdsSession
            }
            // With a requested start position, playback continues from there after the ads;
            // otherwise it seeks to 0.
            if (startPositionSet) {
                getExoPlayer().c()
            } else {
                getExoPlayer().e(0)
            }
        }
        session.job?.cancel()
        session.job = scope.launch { session.start() }
        adsSession = session
    }

    private fun skipToNext() {
        val timeline = getExoPlayer().v0()
        if (timeline.q() || getExoPlayer().j()) return

        val currentConfiguration = getExoPlayer().J0()?.toConfiguration()

        val nextConfiguration = currentConfiguration?.let {
            playlist?.next(it)
        }

        when {
            // An earlier condition wins over the playlist. The next configuration is loaded only
            // when that condition does not hold.
            getExoPlayer().Z0() && getExoPlayer().X0() -> getExoPlayer().F()
            nextConfiguration != null -> load(nextConfiguration)
        }
    }

    private fun skipToPrevious() {
        val timeline = getExoPlayer().v0()
        if (timeline.q() || getExoPlayer().j()) return

        val currentConfiguration = getExoPlayer().J0()?.toConfiguration()
        val previousConfiguration = currentConfiguration?.let {
            playlist?.previous(it)
        }

        when {
            getExoPlayer().Z0() && getExoPlayer().Q0() -> {
                getExoPlayer().e(0)
            }

            // The previous entry is loaded only near the start, at or before y(). Later than that,
            // the call restarts the current item at 0.
            previousConfiguration != null && getExoPlayer().getCurrentPosition() <= getExoPlayer().y() -> {
                load(previousConfiguration)
            }

            else -> getExoPlayer().e(0)
        }
    }
}
