package be.zaltator.login.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed identity of a Gigya login, handed to the login BFF's sso/login page.
 */
@Parcelize
data class GigyaTokens(
    val uid: String,
    val uidSignature: String,
    val signatureTimestamp: Long
) : Parcelable
