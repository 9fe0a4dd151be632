// Stand-ins for media3-session internals that the merged lambda holders drive and that no served
// artifact exposes: the private state of MediaControllerImplBase (y2_2), the session side's
// remote controller task (h6_2.g_2) and MediaControllerImplLegacy's private ControllerInfo.
// Called members only; the real types (PlayerInfo, ConnectionState, MediaSessionImpl) are
// package-private, hence the suppressions.
@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.media3.session

import android.os.IBinder
import androidx.media3.common.Player
import com.google.common.collect.ImmutableList

/** MediaControllerImplBase's connection state as its controller tasks reach it. */
abstract class y2_2 {
    abstract var z: IMediaSession?
    abstract var r: SessionCommands
    abstract var s: Player.Commands
    abstract var t: Player.Commands
    abstract var u: Player.Commands
    abstract var p: ImmutableList<CommandButton>
    abstract var q: ImmutableList<CommandButton>
    abstract var o: PlayerInfo
    abstract val g: IBinder.DeathRecipient
    abstract var l: SessionToken?
    abstract val e: SessionToken
    /** Sequence numbers of the masking futures still pending. */
    abstract val k: Collection<Int>

    abstract fun X0(): MediaController

    /** The controller's binder stub that the session answers (MediaControllerImplBase.controllerStub). */
    abstract val c: IMediaController

    /** The surface set on the player, if any (MediaControllerImplBase.videoSurface). */
    abstract val v: android.view.Surface?

    /** One request sent to the session over its binder (MediaControllerImplBase.RemoteSessionTask). */
    fun interface c_2 {
        fun c(session: p_2, seq: Int)
    }

    /** The controller's surface holder callback (MediaControllerImplBase.SurfaceCallback). */
    abstract class e_2 {
        abstract val `this$0`: y2_2
    }

    abstract fun isConnected(): Boolean

    companion object {
        /** The commands available on both sides, with COMMAND_RELEASE always kept. */
        @JvmStatic
        fun R0(fromSession: Player.Commands, fromPlayer: Player.Commands): Player.Commands {
            val commands = MediaUtils.intersect(fromSession, fromPlayer)
            return if (commands.contains(Player.COMMAND_RELEASE)) {
                commands
            } else {
                commands.buildUpon().add(Player.COMMAND_RELEASE).build()
            }
        }
    }
}

/** The session stub holding the session a remote controller task runs against. */
abstract class h6_2 {
    abstract val g: MediaSessionImpl

    /** The legacy session the player state is published on (MediaSessionLegacyStub.sessionCompat). */
    abstract val k: androidx.media3.session.legacy.MediaSessionCompat

    /** The legacy callback for broadcasts (MediaSessionLegacyStub.controllerLegacyCbForBroadcast). */
    abstract val i: LegacyBroadcastCallback

    /** Publishes the queue of the legacy session. */
    abstract class LegacyBroadcastCallback {
        /** Sets the legacy queue from [timeline] (updateQueue). */
        abstract fun B(timeline: androidx.media3.common.Timeline)
    }

    /** A task run for one connected controller. */
    fun interface g_2 {
        fun e(controllerInfo: MediaSession.ControllerInfo?)
    }
}

/** MediaControllerImplLegacy's ControllerInfo: player info and the available commands. */
abstract class LegacyControllerInfo {
    abstract val a: PlayerInfo
    abstract val b: SessionCommands
    abstract val c: Player.Commands
}

/** MediaLibrarySessionImpl's result hand-back, as its future listeners reach it. */
abstract class t4_2 {
    /** The session's context. */
    abstract val f: android.content.Context

    /** The library callback as this session calls it. */
    abstract val D: a_2

    /** The library session handed to the callback. */
    abstract val C: Any

    /** The controller to hand the callback for [controller] (resolveControllerInfoForCallback). */
    abstract fun x(controller: MediaSession.ControllerInfo): MediaSession.ControllerInfo

    /** Runs [task] on the application thread, at once when already there. */
    abstract fun postOrRunOnApplicationHandler(task: Runnable)

    /** Updates the legacy session's error state from a finished library result. */
    abstract fun maybeUpdateLegacyErrorState(controller: MediaSession.ControllerInfo, result: LibraryResult<*>)

    /** Checks that a result of media items holds at most [pageSize] browsable or playable items. */
    abstract fun verifyResultItems(result: LibraryResult<*>, pageSize: Int)

    /** The library callback's requests, as this session calls them. */
    abstract class a_2 {
        /** Search results for [query]. */
        abstract fun m(
            params: MediaLibraryService.LibraryParams?,
            session: Any,
            controller: MediaSession.ControllerInfo,
            query: String,
        ): com.google.common.util.concurrent.ListenableFuture<LibraryResult<*>>

        /** Subscription to the children of [parentId]. */
        abstract fun l(
            params: MediaLibraryService.LibraryParams?,
            session: Any,
            controller: MediaSession.ControllerInfo,
            parentId: String,
        ): com.google.common.util.concurrent.ListenableFuture<LibraryResult<*>>
    }

    /** Sends a finished library result to the controller that asked for it. */
    abstract fun B(controller: MediaSession.ControllerInfo, result: LibraryResult<*>)

    companion object {
        /** The future's result once it is done and not cancelled; null otherwise or on failure. */
        @JvmStatic
        fun F(future: com.google.common.util.concurrent.ListenableFuture<*>): Any? {
            if (!future.isDone || future.isCancelled) return null
            return try {
                future.get()
            } catch (e: Exception) {
                null
            }
        }
    }
}

/** The session side (MediaSessionImpl) as the session stub's tasks reach it. */
abstract class s5_2 {
    /** The session stub that queues the tasks of remote controllers. */
    abstract val g: q8_2

    /** The session's player. */
    abstract val s: Player

    /** Whether a play request may go on (MediaSessionImpl.onPlayRequested). */
    abstract fun t(): Boolean

    /** Sets the media items a controller asked for, from the given index and position. */
    abstract fun v(
        controller: MediaSession.ControllerInfo,
        mediaItems: List<androidx.media3.common.MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): Any
}

/** MediaSessionStub's private task queue, as the merged holders drive it. */
abstract class q8_2 {
    /** Queues [task] for [controller] once the player command [commandCode] is available. */
    abstract fun Q1(controller: MediaSession.ControllerInfo?, sequenceNumber: Int, commandCode: Int, task: e_2)

    /** A task run on the session for one controller request (MediaSessionStub.SessionTask). */
    fun interface e_2 {
        fun g(session: s5_2, controller: MediaSession.ControllerInfo, seq: Int): Any
    }

    /** A player task run with the media items a controller sent (MediaSessionStub.MediaItemPlayerTask). */
    fun interface c_2 {
        fun a(player: PlayerWrapper, controller: MediaSession.ControllerInfo, mediaItems: List<*>?)
    }

    companion object {
        /** A session task that runs [task] on the session's player and then reports success. */
        @JvmStatic
        fun S1(task: (Player) -> Unit): e_2 = e_2 { session, _, _ ->
            task(session.s)
            com.google.common.util.concurrent.Futures.immediateVoidFuture()
        }
    }
}

/**
 * The session binder (IMediaSession) as the controller's remote tasks call it. r0 is
 * setVideoSurface; the requests q1, V and c1 carry no argument besides the caller and sequence
 * number and u0 one bundle, and which binder calls they are is not known from their callers.
 */
abstract class p_2 {
    abstract fun q1(caller: IMediaController, seq: Int)

    abstract fun V(caller: IMediaController, seq: Int)

    abstract fun c1(caller: IMediaController, seq: Int)

    abstract fun u0(caller: IMediaController, seq: Int, bundle: android.os.Bundle)

    /** Sets the surface the session's player renders to; null clears it. */
    abstract fun r0(caller: IMediaController, seq: Int, surface: android.view.Surface?)
}

/** MediaLibraryServiceLegacyStub as its legacy browser callbacks reach it. */
abstract class i4_2 {
    /** The library session. */
    abstract val H: t4_2

    /** Turns a library result of media items into legacy browser items (createMediaItemsToBrowserItemsAsyncFunction). */
    abstract fun mediaItemsToBrowserItems(
        result: LibraryResult<*>,
    ): com.google.common.util.concurrent.ListenableFuture<List<androidx.media3.session.legacy.MediaBrowserCompat.MediaItem>>

    /** The legacy browser callback (BrowserLegacyCb). */
    abstract class a_2 {
        abstract val `this$0`: i4_2
    }

    /** One search request of a legacy browser (SearchRequest). */
    abstract class c_2 {
        abstract val a: MediaSession.ControllerInfo
        abstract val c: String
        abstract val d: android.os.Bundle?
        abstract val e: androidx.media3.session.legacy.MediaBrowserServiceCompat.Result<List<androidx.media3.session.legacy.MediaBrowserCompat.MediaItem>>
    }
}
