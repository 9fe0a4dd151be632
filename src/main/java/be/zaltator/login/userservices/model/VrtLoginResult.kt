package be.zaltator.login.userservices.model

import qq.b_2

/**
 * Every field is nullable, so success being null differs from false.
 */
data class VrtLoginResult(
    val success: Boolean?,
    val error: String?,
    val errorDescription: String?,
    val tokens: VrtTokens?,
    @field:b_2("currentProfile")
    val currentProfile: CurrentProfile?,
    @field:b_2("userInfo")
    val userInfo: UserInfo?
)
