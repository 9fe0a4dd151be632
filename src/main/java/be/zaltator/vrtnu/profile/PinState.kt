/*
 * PIN entry state: idle, wrong PIN or too many attempts, the last two holding a string resource id
 * with a default message.
 */
package be.zaltator.vrtnu.profile

import androidx.annotation.StringRes
import profileui.ProfileStrings

sealed class PinState {
    object Idle : PinState()
    data class WrongPin(@StringRes val textRes: Int = ProfileStrings.profile_pincode_wrong) : PinState()
    data class TooManyAttempts(@StringRes val textRes: Int = ProfileStrings.profile_pincode_too_many_attempts) : PinState()
}
