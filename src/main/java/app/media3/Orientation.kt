/*
 * Maps each of the three orientations to a fixed image profile and to a float read from the
 * composition's config values; both lookups are composable, so they can only be called during
 * composition.
 */
package app.media3

import androidx.compose.runtime.Composable
import app.ui.utils.LocalConfigValues
import app.ui.utils.ImageProfile

enum class Orientation {
    LANDSCAPE,
    PORTRAIT,
    SQUARE,
    ;

    @Composable
    fun getImageProfile(): ImageProfile =
        when (this) {
            LANDSCAPE -> ImageProfile.P_16x9_640
            PORTRAIT -> ImageProfile.P_W640_HX
            SQUARE -> ImageProfile.P_VRTMAX_SQUARE_640
        }

    /**
     * The value is read from the current LocalConfigValues on each call, so it follows whatever
     * config the surrounding composition provides.
     */
    @Composable
    fun getValue(): Float =
        when (this) {
            LANDSCAPE -> LocalConfigValues.current.landscapeValue()
            PORTRAIT -> LocalConfigValues.current.portraitValue()
            SQUARE -> LocalConfigValues.current.squareValue()
        }

    companion object
}
