/*
 * Bundles the VRT tokens, user info and auth type with the active sub and sub-profile, either of
 * which may be null.
 */
package be.zaltator.vrtnu.data.models

import be.zaltator.login.userservices.model.AuthType
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.login.userservices.model.UserInfo
import be.zaltator.login.userservices.model.VrtTokens

data class AuthData(
    val tokens: VrtTokens,
    val userInfo: UserInfo,
    val type: AuthType,
    val activeSub: String?,
    val activeSubProfile: SubProfileInfo?,
)
