/*
 * A callable whose result depends on kind. Kind 0 builds a LazyListState at the saved index for
 * the target page, or at index when none is saved. Any other kind moves focus left and blanks a
 * PIN digit.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.carousel.setPinDigit

internal class ScrollStateFactory(
    private val owner: Any,
    private val index: Int,
    private val kind: Int,
    private val target: Any,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val pageState = owner as PageState
                LazyListState(
                    pageState.scrollStates.find { it.pageId == target }?.scrollIndex
                        ?: index
                )
            }

            else -> {
                val focusManager = owner as FocusManager
                focusManager.moveFocus(FocusDirection.Left)
                val root = target as MutableState<app.carousel.PinCode>
                // The slot before index is blanked: index 3 blanks slot 2, while index 0 stays at
                // slot 0.
                setPinDigit(root, if (index != 0) index - 1 else 0, "")
                Unit
            }
        }
}
