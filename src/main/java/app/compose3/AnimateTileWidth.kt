package app.compose3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Sets the target scale of an EPG tile: full size while [scaleDown] is set, 0.875 otherwise.
 * Does nothing outside the EPG variant.
 */
internal suspend fun AnimateTileWidth(
    epgMode: Boolean,
    scaleDown: MutableState<Boolean>,
    expandProgress: MutableFloatState
) {
    // Outside the EPG variant the target stays at its initial 1f.
    if (!epgMode) return

    if (scaleDown.value) {
        expandProgress.floatValue = 1f
    } else {
        // Shrinks to 7/8 size; a 200 dp tile draws at 175 dp.
        expandProgress.floatValue = 0.875f
    }
}
