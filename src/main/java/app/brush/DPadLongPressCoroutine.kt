/*
 * Emits a Release for the given Press; DPadKeyHandler launches it on a key-up that follows no long
 * press, just before onClick.
 */
package app.brush

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun DPadLongPressCoroutine(
    interactionSource: MutableInteractionSource,
    enterEvent: PressInteraction.Press
) {
    interactionSource.emit(PressInteraction.Release(enterEvent))
}
