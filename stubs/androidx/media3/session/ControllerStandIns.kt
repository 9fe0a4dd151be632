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
