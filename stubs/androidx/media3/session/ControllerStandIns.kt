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

    companion object {
        /** A session task that runs [task] on the session's player and then reports success. */
        @JvmStatic
        fun S1(task: (Player) -> Unit): e_2 = e_2 { session, _, _ ->
            task(session.s)
            com.google.common.util.concurrent.Futures.immediateVoidFuture()
        }
    }
}
