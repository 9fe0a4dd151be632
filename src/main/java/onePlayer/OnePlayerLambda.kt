/*
 * One function object serves six unrelated callbacks, and kind chooses how target and the argument
 * are cast. The callbacks mute the player, store a measured height, set accessibility semantics
 * for videos or banner tiles, fade a graphics layer, and save the autoNextUp setting. A kind that
 * does not match the actual types of target or argument fails with a ClassCastException.
 */
package onePlayer

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import app.settings.SettingsIntent
import app.settings.SettingsViewModel
import ads.banner.buildTitle
import ads.banner.VnuBannerTileData
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import app.compose.screens.UiItem

class OnePlayerLambda(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Kinds 0 to 4 are matched explicitly; every other kind, negatives included, falls through
        // to the banner tile semantics.
        when (kind) {
            0 -> (target as OnePlayerViewModel).player.setMuted(p1 as Boolean)
            // The height of the measured size (the lower 32 bits of its packed value)
            4 -> (target as MutableIntState).intValue = (p1 as IntSize).height
            2 -> {
                p1 as SemanticsPropertyReceiver
                val video = target as UiItem.Video
                // An available of null counts as unavailable, and an available but inactive video
                // gets an empty state description.
                val description = if (video.data.available == true) {
                    if (video.isActive == true) "Geselecteerd" else ""
                } else "Niet beschikbaar"
                p1.stateDescription = description
                p1.contentDescription = video.describe()
                p1.role = Role.Button
            }
            1 -> {
                val scope = p1 as GraphicsLayerScope
                val getAlpha = target as Function0<Float>
                // Inverse fade: a supplied value of 0.25 gives alpha 0.75, and 1.0 makes the layer
                // fully transparent.
                scope.alpha = 1.0f - getAlpha.invoke()
            }
            3 -> {
                val intent = SettingsIntent.SetConfig("autoNextUp", p1 as Boolean)
                (target as SettingsViewModel).handleIntent(intent)
            }
            else -> {
                p1 as SemanticsPropertyReceiver
                p1.contentDescription = buildTitle(target as VnuBannerTileData)
                p1.role = Role.Button
            }
        }
    }
}
