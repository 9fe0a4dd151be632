package app.ui.utils

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.sheet.MenuItem

/**
 * State holder shared between a screen's UI and its logic.
 */
interface ScreenStateHolder {
    fun setPlaybackState(menuItem: MenuItem)

    val displayState: ModalBottomSheetState

    /**
     * A snapshot state, so composables that read it recompose when it changes.
     */
    val focusState: MutableState<MenuItem>
}
