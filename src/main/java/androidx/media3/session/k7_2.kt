package androidx.media3.session

import androidx.media3.common.Player
import androidx.media3.common.util.Util

/**
 * The play request of a remote controller, run on the session's player: plays, or first
 * prepares an idle player and returns an ended one to its default position.
 * `a` is the session stub and `b` the controller that asked.
 */
class k7_2(@JvmField val a: Any?, @JvmField val b: Any?) : (Player) -> Unit {
    override fun invoke(player: Player) {
        Util.handlePlayButtonAction(player)
    }
}
