/*
 * Gson-mapped login response in which every field is nullable, so success, errors, tokens and
 * profile data may each be absent.
 */
package be.zaltator.login.userservices.model

import com.google.gson.annotations.SerializedName

data class VrtLoginResult(
    val success: Boolean?,
    val error: String?,
    val errorDescription: String?,
    val tokens: VrtTokens?,
    @field:SerializedName("currentProfile")
    val currentProfile: CurrentProfile?,
    @field:SerializedName("userInfo")
    val userInfo: UserInfo?
)
