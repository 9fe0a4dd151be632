/*
 * Builds AuthData from a completed login, or returns null when the result has no user info.
 */
package auth

import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.AuthType
import be.zaltator.vrtnu.data.models.AuthData

fun Result.LoginComplete.toAuthData(): AuthData? {
    // With no current profile, authType falls back to MAIN and sub is null.
    val authType = this.currentProfile?.authType ?: AuthType.MAIN
    val sub = this.currentProfile?.sub
    val userInfo = this.userInfo ?: return null
    val token = this.tokens

    val subProfileInfo = if (sub != null) {
        // Takes the first sub-profile whose sub matches. It stays null when none matches.
        userInfo.subprofiles?.values?.firstOrNull { it.sub == sub }
    } else null

    return AuthData(
        token,
        userInfo,
        authType,
        sub,
        subProfileInfo
    )
}
