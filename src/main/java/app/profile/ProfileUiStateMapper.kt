/*
 * Maps session and profile inputs into a freshly built ProfileState with loading off and the
 * create-profile and pin-code sub-states reset to defaults.
 */
package app.profile

import app.model.AuthState
import be.zaltator.login.userservices.model.AuthType
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.login.userservices.model.UserInfo
import be.zaltator.vrtnu.data.models.RemoteConfig
import be.zaltator.vrtnu.profile.ProfileComposeViewModel

class ProfileUiStateMapper(
    private val subProfile: SubProfileInfo?,
    private val userInfo: UserInfo?,
    private val viewModel: ProfileComposeViewModel,
    private val remoteConfig: RemoteConfig?,
    private val authType: AuthType,
) : (ProfileState) -> ProfileState {
    override fun invoke(currentState: ProfileState): ProfileState {
        // For example, appVersion 1.2 and buildNumber 34 give "1.2 (34)".
        val version = "${viewModel.appVersion} (${viewModel.buildNumber})"
        // Order matters: a non-authenticated zone yields ANONYMOUS even when a sub-profile is
        // present, a sub-profile beats user info, and no info at all also yields ANONYMOUS.
        val profileKind = when {
            viewModel.sessionManager.getAuthZone() == AuthState.NonAuthenticated -> ProfileKind.ANONYMOUS
            subProfile != null -> ProfileKind.KID
            userInfo != null -> ProfileKind.ADULT
            else -> ProfileKind.ANONYMOUS
        }
        return ProfileState.create(
            isLoading = false,
            givenName = subProfile?.givenName ?: userInfo?.givenName ?: "",
            userInfo = userInfo,
            subProfileInfo = subProfile,
            appVersion = version,
            kind = profileKind,
            contentZone = viewModel.sessionManager.getContentZone(),
            remoteConfig = remoteConfig,
            createProfile = CreateProfileState(),
            pinCodeState = PinCodeProfileState(),
            authType = authType,
        )
    }

}
