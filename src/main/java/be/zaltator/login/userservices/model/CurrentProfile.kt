package be.zaltator.login.userservices.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import qq.b_2

@Parcelize
data class CurrentProfile(
    val sub: String,
    @b_2("profile_type") val profileType: ProfileType?,
    @b_2("auth_type") val authType: AuthType?,
) : Parcelable
