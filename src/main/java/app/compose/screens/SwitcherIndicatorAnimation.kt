/*
 * Adds each vertical drag delta to a shared offset and, on release, selects the slot index under
 * it.
 */
package app.compose.screens

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

/**
 * Verwerkt het verticaal verslepen van de indicator zolang de switcher niet open is.
 */
suspend fun PointerInputScope.SwitcherIndicatorAnimation(
  isOpen: Boolean,
  indicatorOffset: MutableState<Float>,
  indicatorHeight: Float,
  onSelect: (Int) -> Unit,
  switcherHeight: MutableState<IntSize>,
) {
  // While open the function returns immediately, so dragging does nothing.
  if (!isOpen) {
    detectVerticalDragGestures(
      onDragEnd = {
        if (indicatorHeight > 0f) {
          // E.g. height 300, indicatorHeight 100: maxIndex 2; offset 250 selects 2, offset -150
          // clamps to 0.
          val maxIndex = ((switcherHeight.value.height / indicatorHeight).toInt() - 1).coerceAtLeast(0)
          onSelect((indicatorOffset.value / indicatorHeight).toInt().coerceIn(0, maxIndex))
        }
      },
      onVerticalDrag = { _, dragAmount ->
        indicatorOffset.value += dragAmount
      },
    )
  }
}
