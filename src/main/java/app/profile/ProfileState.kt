/*
 * Holds everything the profile screen shows in one immutable data class. Its defaults describe a
 * loading, anonymous screen with empty strings and no user, kid or config. A companion extension
 * builds it from the mapper's parameter names. A custom toString prints every field under the type
 * name State.
 */
package app.profile

import be.zaltator.login.userservices.model.AuthType
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.login.userservices.model.UserInfo
import be.zaltator.vrtnu.data.models.RemoteConfig
import app.model.BffBrand

/**
 * UI state for the profile screen.
 */
data class ProfileState(
    val isLoading: Boolean = true,
    val username: String = "",
    val adultProfile: UserInfo? = null,
    val selectedKid: SubProfileInfo? = null,
    val appVersion: String = "",
    val uiState: ProfileKind = ProfileKind.ANONYMOUS,
    val vrtContentZone: BffBrand = BffBrand.Default,
    val config: RemoteConfig? = null,
    val createProfile: CreateProfileState = CreateProfileState(),
    val pinCode: PinCodeProfileState = PinCodeProfileState(),
    val authType: AuthType = AuthType.MAIN
) {
    /**
     * Prints under the name State and lists fields in declaration order. A property added to the
     * class is left out of this string unless it is also added here.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, username=$username, adultProfile=$adultProfile, selectedKid=$selectedKid" +
            ", appVersion=$appVersion, uiState=$uiState, vrtContentZone=$vrtContentZone, config=$config" +
            ", createProfile=$createProfile, pinCode=$pinCode, authType=$authType)"

    /**
     * The companion is empty and only lets create below be called as ProfileState.create(...).
     */
    companion object
}

/** Builds the state under the names the mapper uses (givenName = username, kind = uiState ...). */
fun ProfileState.Companion.create(
    isLoading: Boolean,
    givenName: String,
    userInfo: UserInfo?,
    subProfileInfo: SubProfileInfo?,
    appVersion: String,
    kind: ProfileKind,
    contentZone: BffBrand,
    remoteConfig: RemoteConfig?,
    createProfile: CreateProfileState,
    pinCodeState: PinCodeProfileState,
    authType: AuthType,
): ProfileState = ProfileState(
    isLoading = isLoading,
    username = givenName,
    adultProfile = userInfo,
    selectedKid = subProfileInfo,
    appVersion = appVersion,
    uiState = kind,
    vrtContentZone = contentZone,
    config = remoteConfig,
    createProfile = createProfile,
    pinCode = pinCodeState,
    authType = authType,
)
