/*
 * Profile data parsed by Gson from snake_case keys; both type fields may be null, and the class is
 * parcelable.
 */
package be.zaltator.login.userservices.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CurrentProfile(
    val sub: String,
    @SerializedName("profile_type") val profileType: ProfileType?,
    @SerializedName("auth_type") val authType: AuthType?,
) : Parcelable
