/*
 * One-shot navigation events the profile view model emits on its effects flow.
 */
package be.zaltator.vrtnu.profile

sealed class ProfileEffect {
    data object LaunchLoginActivity : ProfileEffect()
    data object LaunchErrorActivity : ProfileEffect()
    data object LaunchMainActivity : ProfileEffect()

    data class LaunchCreateKidsProfileFlow(val isParentLoggedIn: Boolean) : ProfileEffect()
    data object NavigateToPincode : ProfileEffect()
}
