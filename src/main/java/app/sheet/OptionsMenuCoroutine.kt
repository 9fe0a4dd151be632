/*
 * Suspends until the given sheet is hidden; CloseButtonRow launches it on each press.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState

public suspend fun OptionsMenuCoroutine(selector: ModalBottomSheetState) {
    selector.hide()
}
