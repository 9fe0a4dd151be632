package app.sheet

import androidx.compose.material.ModalBottomSheetState
import app.ui.utils.ScreenStateHolder

/** The sheet's state (the Java-style getter name the sheet lists use). */
internal fun ScreenStateHolder.getDisplayState(): ModalBottomSheetState = displayState
