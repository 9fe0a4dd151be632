package app.ui.utils

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.sheet.MenuItem

/**
 * State holder shared between a screen's UI and its logic.
 */
interface ScreenStateHolder {
    fun setPlaybackState(menuItem: MenuItem)

    val displayState: d1.o2_2

    /**
     * A snapshot state, so composables that read it recompose when it changes.
     */
    val focusState: ParcelableSnapshotMutableState
}
