/*
 * Chooses player controls: none, a custom view, or default with optional cast setup.
 */
package app.drawable

import android.view.View

sealed class ControlsSetup {
    object None : ControlsSetup()
    data class Custom(val view: View) : ControlsSetup()
    data class Default(val setup: CastControlsSetup? = null) : ControlsSetup()
}
