/*
 * Every action the profile view model accepts through sendIntent; SwitchToKidsZone and
 * SwitchProfile fall back to a default zone when contentZone is null.
 */
package be.zaltator.vrtnu.profile

import be.zaltator.login.userservices.model.SubProfileInfo
import app.model.BffBrand

sealed class ProfileIntent {
    /**
     * A null zone makes the view model use KetnetSr.
     */
    data class SwitchToKidsZone(val contentZone: BffBrand? = null) : ProfileIntent()
    /**
     * A null kid selects the main profile, which always gets BffBrand.Default and ignores
     * contentZone.
     */
    data class SwitchProfile(val kid: SubProfileInfo?, val contentZone: BffBrand?) : ProfileIntent()

    data class CheckIfProfileIsSecured(val contentZone: BffBrand? = null) : ProfileIntent()
    data class CheckPincode(val pinCode: String, val contentZone: BffBrand?) : ProfileIntent()
    data object ResetPincodeError : ProfileIntent()
    /** Sets the PIN screen's state (PinState.Idle: the check failed, the error screen shows). */
    data class SetPinState(val state: PinState) : ProfileIntent()

    data class LaunchCreateKidsProfileFlow(val isParentLoggedIn: Boolean) : ProfileIntent()
    data object RefreshProfiles : ProfileIntent()
    data object Logout : ProfileIntent()
}
