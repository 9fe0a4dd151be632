package app.ui.utils

import androidx.compose.runtime.Composable

/** The device check of LeanbackUtils.kt, for the callers that name the holder (LeanbackUtils.isLeanbackDevice()). */
object LeanbackUtils {
    @Composable
    fun isLeanbackDevice(): Boolean = app.ui.utils.isLeanbackDevice()
}
