package be.zaltator.login.userservices.model

import qq.b_2

/**
 * Every field is non-null, so each value must be supplied.
 */
data class ExternalDeviceAuthConfig(
    val interval: Int,
    @b_2("device_code") val deviceCode:String,
    @b_2("user_code") val  userCode:String,
    @b_2("verification_uri") val verificationUri: String,
    @b_2("verification_uri_complete") val verificationUriComplete: String,
    @b_2("expires_in") val expiresIn:Int
)
