/*
 * Suspends until the given bottom sheet has been hidden.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState

suspend fun DropDownItemsCoroutine(selector: ModalBottomSheetState) {
    selector.hide()
}
