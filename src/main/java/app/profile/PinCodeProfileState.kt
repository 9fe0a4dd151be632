/*
 * Holds an optional PinState error and whether a PIN check is running.
 */
package app.profile

import be.zaltator.vrtnu.profile.PinState

data class PinCodeProfileState (
    val error: PinState? = null,
    val isChecking: Boolean = false
)
