/*
 * Holds a loading flag, optional sub-profile info, and an optional error.
 */
package app.profile

import be.zaltator.login.userservices.model.SubProfileInfo

data class CreateProfileState(
    val isLoading: Boolean = false,
    val kidUserInfo: SubProfileInfo? = null,
    val error: Throwable? = null
)
