/*
 * Holds the values Gson reads from a JSON object with snake_case keys such as device_code and
 * expires_in. The interval and expiresIn values stay as raw integers, with no unit conversion.
 */
package be.zaltator.login.userservices.model

import com.google.gson.annotations.SerializedName

data class ExternalDeviceAuthConfig(
    val interval: Int,
    @SerializedName("device_code") val deviceCode:String,
    @SerializedName("user_code") val  userCode:String,
    @SerializedName("verification_uri") val verificationUri: String,
    @SerializedName("verification_uri_complete") val verificationUriComplete: String,
    @SerializedName("expires_in") val expiresIn:Int
)
