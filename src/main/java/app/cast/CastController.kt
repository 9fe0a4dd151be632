package app.cast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import be.zaltator.player.core.MetaData
import casting.model.VideoMediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

/**
 * The app's one link to the Cast SDK: it follows the current cast session and mirrors the remote
 * player's state, media status, progress and device into flows. The cast tasks (play, pause,
 * seek, mute, speed, load) run on [mainHandler] and send their requests through
 * [remoteMediaClient].
 */
class CastController private constructor(context: Context) {

    /**
     * Told when a cast session starts (or is resumed) and when it ends.
     */
    interface CastStateListener2 {
        fun onConnected()
        fun onDisconnected()
    }

    /**
     * Hands out the one controller of the process.
     */
    object Factory {
        @Volatile
        private var instance: CastController? = null

        fun create(context: Context): CastController =
            instance ?: synchronized(this) {
                instance ?: CastController(context.applicationContext).also { instance = it }
            }
    }

    companion object {
        val factory = Factory

        private val json = Json { ignoreUnknownKeys = true }

        private val initialProgress = Progress2(Duration.ZERO, Duration.ZERO, Duration.ZERO, Duration.ZERO)
    }

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Null until the Cast SDK has started, and when it cannot start on this device.
     */
    var castContext: CastContext? = null
        private set

    /**
     * Actions waiting for the cast context; run on the main thread once it exists.
     */
    val contextCallbacks = ArrayList<(CastContext) -> Unit>()

    /**
     * The current session's client; null while no session is connected.
     */
    var remoteMediaClient: RemoteMediaClient? = null
        internal set

    internal val stateListeners = CopyOnWriteArraySet<CastStateListener2>()

    val playbackStateFlow = MutableStateFlow(PlayerState2.Idle)
    val statusFlow = MutableStateFlow<MediaState?>(null)
    val progressFlow = MutableStateFlow(initialProgress)
    val sessionFlow = MutableStateFlow<DeviceInfo?>(null)

    val playbackStateView: StateFlow<PlayerState2> = playbackStateFlow.asStateFlow()
    val statusView: StateFlow<MediaState?> = statusFlow.asStateFlow()
    val progressView: StateFlow<Progress2> = progressFlow.asStateFlow()
    val sessionView: StateFlow<DeviceInfo?> = sessionFlow.asStateFlow()

    /**
     * Set by a seek so the receiver's next, older progress report does not move the position back.
     */
    @Volatile
    var ignoreProgress = false

    internal val mediaCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = refresh()
        override fun onMetadataUpdated() = refresh()
    }

    internal val progressListener = RemoteMediaClient.ProgressListener { progressMs, durationMs ->
        if (ignoreProgress) {
            ignoreProgress = false
            return@ProgressListener
        }
        val client = remoteMediaClient
        val live = client?.isLiveStream == true
        progressFlow.value = Progress2(
            position = progressMs.milliseconds,
            duration = durationMs.coerceAtLeast(0).milliseconds,
            seekRangeStart = if (live) client!!.approximateLiveSeekableRangeStart.milliseconds else Duration.ZERO,
            seekRangeEnd = if (live) client!!.approximateLiveSeekableRangeEnd.milliseconds
            else durationMs.coerceAtLeast(0).milliseconds,
        )
    }

    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarted(session: CastSession, sessionId: String) = attach(session)
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = attach(session)
        override fun onSessionEnded(session: CastSession, error: Int) = detach()
        override fun onSessionSuspended(session: CastSession, reason: Int) = detach()
        override fun onSessionStarting(session: CastSession) = Unit
        override fun onSessionStartFailed(session: CastSession, error: Int) = Unit
        override fun onSessionEnding(session: CastSession) = Unit
        override fun onSessionResuming(session: CastSession, sessionId: String) = Unit
        override fun onSessionResumeFailed(session: CastSession, error: Int) = Unit
    }

    init {
        CastContext.getSharedInstance(context, Executors.newSingleThreadExecutor())
            .addOnSuccessListener { castContext -> mainHandler.post { onCastContext(castContext) } }
            .addOnFailureListener { exception -> Log.e("CastController", "Failed to initialize CastContext", exception) }
    }

    internal fun onCastContext(context: CastContext) {
        castContext = context
        context.sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)
        context.sessionManager.currentCastSession?.takeIf { it.isConnected }?.let { attach(it) }
        val callbacks = contextCallbacks.toList()
        contextCallbacks.clear()
        callbacks.forEach { it(context) }
    }

    /**
     * Runs [action] with the cast context now, or once it exists. Call on the main thread.
     */
    fun withCastContext(action: (CastContext) -> Unit) {
        val context = castContext
        if (context != null) action(context) else contextCallbacks.add(action)
    }

    fun addCastStateListener(listener: CastStateListener2) {
        stateListeners.add(listener)
    }

    fun removeCastStateListener(listener: CastStateListener2) {
        stateListeners.remove(listener)
    }

    private fun attach(session: CastSession) {
        val client = session.remoteMediaClient ?: return
        if (client == remoteMediaClient) return
        remoteMediaClient?.let { previous ->
            previous.unregisterCallback(mediaCallback)
            previous.removeProgressListener(progressListener)
        }
        remoteMediaClient = client
        client.registerCallback(mediaCallback)
        client.addProgressListener(progressListener, 1000L)
        sessionFlow.value = DeviceInfo(session.castDevice?.modelName, session.castDevice?.friendlyName)
        refresh()
        stateListeners.forEach { it.onConnected() }
    }

    private fun detach() {
        val client = remoteMediaClient ?: return
        client.unregisterCallback(mediaCallback)
        client.removeProgressListener(progressListener)
        remoteMediaClient = null
        playbackStateFlow.value = PlayerState2.Idle
        statusFlow.value = null
        progressFlow.value = initialProgress
        sessionFlow.value = null
        stateListeners.forEach { it.onDisconnected() }
    }

    /**
     * Reads the receiver's player state and media status into the flows.
     */
    fun refresh() {
        val client = remoteMediaClient ?: return
        StateSyncTask(0, this, client).run()
        val status = client.mediaStatus
        val info = client.mediaInfo
        statusFlow.value = if (status == null) null else MediaState(
            isAd = client.isPlayingAd,
            isLivestream = client.isLiveStream,
            mediaInfo = info?.customData?.let { data ->
                runCatching { json.decodeFromString(VideoMediaInfo.serializer(), data.toString()) }.getOrNull()
            },
            metadata = MetaData(
                title = info?.metadata?.getString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE),
                subtitle = info?.metadata?.getString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE),
                image = info?.metadata?.images?.firstOrNull()?.url?.toString(),
            ),
            muted = status.isMute,
            playbackSpeed = status.playbackRate,
            volume = status.streamVolume,
            tracks = info?.mediaTracks.orEmpty(),
            activeTrackIds = status.activeTrackIds?.toList().orEmpty(),
        )
    }

    fun isPlaying(): Boolean = playbackStateFlow.value == PlayerState2.Playing

    fun isPaused(): Boolean = playbackStateFlow.value == PlayerState2.Paused

    fun isLoading(): Boolean =
        playbackStateFlow.value == PlayerState2.Loading || playbackStateFlow.value == PlayerState2.Buffering

    /**
     * True while a cast session with a remote media client is attached.
     */
    val isConnected: Boolean
        get() = remoteMediaClient != null

    /**
     * True while the receiver has media loaded.
     */
    val isMediaLoaded: Boolean
        get() = remoteMediaClient?.mediaInfo != null

    fun isSeekable(): Boolean =
        remoteMediaClient?.mediaStatus?.isMediaCommandSupported(MediaStatus.COMMAND_SEEK) == true

    /**
     * The last reported position; zero without a session.
     */
    fun getCurrentPosition(): Duration = progressFlow.value.position
}
