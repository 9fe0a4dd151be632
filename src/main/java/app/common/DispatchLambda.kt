package app.common

import android.view.View
import be.zaltator.login.userservices.model.VrtTokens
import androidx.compose.runtime.MutableState as p1_2
import androidx.compose.ui.graphics.GraphicsLayerScope as h0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as a0_2
import androidx.compose.ui.semantics.contentDescription
import app.compose.screens.VnuProfileTileData
import app.settings.SettingsIntent
import app.settings.SettingsViewModel
import app.game.State

/**
 * Shared implementation of several single-argument lambdas.
 *
 * [kind] selects the body, [target] holds the captured value.
 *   - 0: DisposableEffect that keeps the screen on        (target: View)
 *   - 1: stores the Boolean in a state holder              (target: p1_2)
 *   - 2: graphicsLayer fed from a Number provider          (target: () -> Number)
 *   - 3: clearAndSetSemantics with the tile's description  (target: VnuProfileTileData)
 *   - 4: sets the "autoAudioNextUp" setting                (target: SettingsViewModel)
 *   - 5: copies the state with the tokens' access token    (target: VrtTokens?)
 */
class DispatchLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts target and p1 to the types listed for its kind, so a mismatch throws
     * ClassCastException. Any kind other than 0 to 4 takes the State branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val view = target as View
               view.keepScreenOn = true
               KeepScreenOnDisposable(view) }
        1 -> { p1 as Boolean
               (target as p1_2<Boolean>).value = p1
               Unit }
        2 -> { val layerScope = p1 as h0_2
               // The provider is called on every invocation, so the layer always uses its current
               // value.
               layerScope.alpha = (target as () -> Number)().toFloat()
               Unit }
        3 -> { val semanticsScope = p1 as a0_2
               semanticsScope.contentDescription =
                   (target as VnuProfileTileData).contentDescription
               Unit }
        4 -> { p1 as Boolean
               (target as SettingsViewModel).handleIntent(
                   SettingsIntent.SetConfig("autoAudioNextUp", p1))
               Unit }
        else -> { val playerState = p1 as State
                  // A null tokens object leaves a null access token in the copy.
                  playerState.copy(accessToken = (target as VrtTokens?)?.accessToken) }
    }
}
