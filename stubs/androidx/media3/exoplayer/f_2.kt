// Stand-in for media3-exoplayer's package-private ExoPlayerImpl (no served artifact exposes it):
// the player state its listener notifications read. Called members only.
package androidx.media3.exoplayer

import androidx.media3.common.Player

abstract class f_2 {
    /** The player handed to listeners (ExoPlayerImpl.wrappingPlayer). */
    abstract val f: Player

    /** The commands currently available (ExoPlayerImpl.availableCommands). */
    abstract val L: Player.Commands
}
