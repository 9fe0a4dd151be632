/*
 * Emits the given Press on the interaction source; DPadKeyHandler launches it on a first key-down.
 */
package app.brush

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun DPadEnterSuspendCoroutine(
    interactionSource: MutableInteractionSource,
    enterEvent: PressInteraction.Press
) {
    interactionSource.emit(enterEvent)
}
