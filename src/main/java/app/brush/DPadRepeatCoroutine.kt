/*
 * Emits a Release for the given Press; DPadKeyHandler launches it when the first key repeat is
 * taken as a long press.
 */
package app.brush

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun DPadRepeatCoroutine(
    interactionSource: MutableInteractionSource,
    enterEvent: PressInteraction.Press
) {
    interactionSource.emit(PressInteraction.Release(enterEvent))
}
