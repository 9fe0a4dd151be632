/*
 * Bridges Google Cast callbacks to CastListener objects, sending each event as a CastState through
 * dispatchState. Session events arrive on sessionListener, which is registered only between
 * onStart and onStop of the whole process lifecycle. On session start or resume, mediaCallback and
 * progressListener are attached to the session's RemoteMediaClient. Status and metadata updates
 * are then mapped to media items and PlaybackState values. castSession is the shared state:
 * session callbacks and lifecycle hooks write it, and remoteMediaClient, sendSkin and
 * getMediaStatus all read it.
 */
package be.zaltator.player.casting

import android.app.Application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import be.zaltator.player.core.ChromecastSkin

import castmedia.CastMediaMapper

import castplayback.CastListener
import castplayback.CastProgressListener
import castplayback.PlaybackState

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.gson.Gson

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Central manager for Google Cast sessions.
 *
 * Responsibilities:
 * 1. Track the current CastSession and Playback progress.
 * 2. Notify listeners of state changes (Connect, Play, Pause, Buffer, etc.).
 * 3. Provide a bridge for sending skin updates via custom channels.
 * 4. Implement DefaultLifecycleObserver to automatically manage session listeners.
 */
public class VrtCastManager public constructor(application: Application) : DefaultLifecycleObserver {
    /**
     * Null when CastContext.getSharedInstance throws in init; every use goes through a safe call,
     * so the manager then registers nothing and stays inert.
     */
    public val sessionManager: SessionManager?
    public val sessionListener: SessionManagerListener<CastSession>
    public val mediaCallback: RemoteMediaClient.Callback
    public val progressListener: CastProgressListener

    /**
     * The copy-on-write list lets dispatchState iterate while another caller adds a listener,
     * without a ConcurrentModificationException.
     */
    public val listeners: CopyOnWriteArrayList<CastListener> = CopyOnWriteArrayList<CastListener>()
    /**
     * Set on starting, started, resumed and by onStart, and cleared only on session end and by
     * onStop; a suspended session leaves it set.
     */
    public var castSession: CastSession? = null

    /**
     * Read anew on each access, so it follows castSession and is null whenever there is no
     * session.
     */
    public val remoteMediaClient: RemoteMediaClient?
        get() = castSession?.remoteMediaClient

    init {
        val castContext = try {
            CastContext.getSharedInstance(application)
        } catch (e: Exception) {
            null
        }
        sessionManager = castContext?.sessionManager
        sessionListener = object : SessionManagerListener<CastSession> {
            override fun onSessionStarted(session: CastSession, sessionId: String) {
                castSession = session
                // If the session has no media client yet, nothing is attached and Started is not
                // dispatched.
                if (remoteMediaClient != null) {
                    remoteMediaClient?.apply {
                        // Unregistering first keeps a single registration when the same client
                        // comes back, such as a repeated resume, so listeners get each update
                        // once.
                        unregisterCallback(mediaCallback)
                        registerCallback(mediaCallback)
                        removeProgressListener(progressListener)
                        // The interval is in milliseconds.
                        addProgressListener(progressListener, 1000L) // Once per second
                    }
                    dispatchState(CastState.Started)
                }
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                castSession = session
                if (remoteMediaClient != null) {
                    remoteMediaClient?.apply {
                        unregisterCallback(mediaCallback)
                        registerCallback(mediaCallback)
                        removeProgressListener(progressListener)
                        addProgressListener(progressListener, 1000L)
                    }
                    dispatchState(CastState.Resumed)
                }
            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {
                dispatchState(CastState.Suspended)
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                dispatchState(CastState.ResumeFailed)
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                dispatchState(CastState.StartFailed)
            }

            override fun onSessionEnded(session: CastSession, error: Int) {
                castSession = null
                dispatchState(CastState.SessionEnded)
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {
                dispatchState(CastState.Resuming)
            }

            override fun onSessionStarting(session: CastSession) {
                // Stored already at starting so sendSkin and getMediaStatus can reach the session
                // before it has fully started.
                castSession = session
                dispatchState(CastState.Starting)
            }

            override fun onSessionEnding(session: CastSession) {
                dispatchState(CastState.SessionEnding)
            }
        }
        mediaCallback = object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                // Updates can still arrive after castSession was cleared by onStop or session end;
                // they are dropped then.
                val client = remoteMediaClient ?: return
                val mediaInfo = client.mediaInfo
                mediaInfo?.let { info ->
                    CastMediaMapper.toMediaItem(info)?.let { mediaItem ->
                        when (client.playerState) {
                            MediaStatus.PLAYER_STATE_IDLE -> {
                                val reason = client.idleReason
                                // Only the FINISHED reason counts as playback reaching its end;
                                // every other idle reason, or none, is reported as Closed.
                                if (reason == MediaStatus.IDLE_REASON_FINISHED) {
                                    dispatchState(CastState.PlayerStateChanged(PlaybackState.Finished, mediaItem))
                                } else {
                                    dispatchState(CastState.PlayerStateChanged(PlaybackState.Closed, mediaItem))
                                }
                            }
                            MediaStatus.PLAYER_STATE_PLAYING -> dispatchState(CastState.PlayerStateChanged(PlaybackState.Playing, mediaItem))
                            MediaStatus.PLAYER_STATE_PAUSED -> dispatchState(CastState.PlayerStateChanged(PlaybackState.Paused, mediaItem))
                            MediaStatus.PLAYER_STATE_BUFFERING -> dispatchState(CastState.PlayerStateChanged(PlaybackState.Buffering, mediaItem))
                            MediaStatus.PLAYER_STATE_LOADING -> dispatchState(CastState.PlayerStateChanged(PlaybackState.Loading, mediaItem))
                        }
                    }
                }
            }

            override fun onMetadataUpdated() {
                val client = remoteMediaClient ?: return
                val mediaInfo = client.mediaInfo
                mediaInfo?.let { info ->
                    CastMediaMapper.toMediaItem(info)?.let { mediaItem ->
                        dispatchState(CastState.MediaChanged(mediaItem))
                    }
                }
            }
        }
        progressListener = CastProgressListener(this)
        // Session listening is tied to the whole app's foreground state through onStart and
        // onStop, not to any single screen. The observer is added last, as onStart runs at once
        // when the app is already started and reads sessionListener.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    public fun addListener(handler: CastListener) {
        // Adding the same listener twice has no effect; this class offers no way to remove one.
        if (listeners.contains(handler)) return
        listeners.add(handler)
    }

    /**
     * Sends a message over the custom skin channel of the current session.
     */
    public fun sendSkin(skin: ChromecastSkin) {
        val session = castSession
        // Without a current session the skin is silently not sent.
        if (session != null) {
            val gson = Gson()
            val message = SkinMessage(skin.skinName)
            castSession?.castDevice?.friendlyName
            // The payload is the Gson JSON of SkinMessage, for example {"skin":"ketnet"} for
            // KETNET, and the receiver must listen on this same namespace.
            session.sendMessage("urn:x-cast:be.zaltator.cast.skin", gson.toJson(message))
        }
    }

    /**
     * The property name becomes the JSON key, so renaming it changes the message format.
     */
    public class SkinMessage(public val skin: String)

    public fun getMediaStatus(): MediaStatus? = remoteMediaClient?.mediaStatus

    private fun dispatchState(state: CastState) {
        // Listeners are called in the order they were added.
        listeners.forEach { it.onStateChanged(state) }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Picks up a session that was already running, since its start callbacks fired while no
        // listener was registered.
        castSession = sessionManager?.currentCastSession
        sessionManager?.addSessionManagerListener(sessionListener, CastSession::class.java)
    }

    override fun onStop(owner: LifecycleOwner) {
        sessionManager?.removeSessionManagerListener(sessionListener, CastSession::class.java)
        // With castSession cleared, sendSkin and getMediaStatus do nothing while the app is in the
        // background, even if the cast session itself goes on.
        castSession = null
    }

    public companion object {
        public var instance: VrtCastManager? = null
    }
}
