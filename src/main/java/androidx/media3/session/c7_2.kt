package androidx.media3.session

import androidx.media3.common.Player
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.crashreport.CrashHandler

/**
 * `a` picks the callback it is built for: kind 0 is the pause request of a remote controller,
 * run on the session's player; kind 2 turns crash reporting on once its feature is enabled.
 */
class c7_2(@JvmField val a: Int) : (Player) -> Unit, FeatureManager.Callback {
    override fun invoke(player: Player) {
        player.pause()
    }

    override fun onCompleted(enabled: Boolean) {
        // A disabled feature leaves crash reporting off.
        if (enabled) {
            CrashHandler.enable()
        }
    }
}
