/*
 * Gson fills these two nullable fields from the JSON keys login_code and expiration_time.
 */
package be.zaltator.login.userservices.model

import com.google.gson.annotations.SerializedName

data class VrtLoginKidsCodeResult(
        @field:SerializedName("login_code") val loginCode: String?,
        @field:SerializedName("expiration_time") val expiration: String?)
