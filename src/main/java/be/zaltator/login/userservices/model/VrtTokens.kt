/*
 * Holds an OAuth-style token set with its expiry and optional video token and scope, parcelled as
 * one flat record. The long expiresIn sits between refreshToken and idToken in both writer and
 * reader.
 */
package be.zaltator.login.userservices.model

import android.os.Parcel
import android.os.Parcelable

data class VrtTokens(
    val accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val expiresIn: Long,
    val idToken: String,
    val videoToken: String?,
    val scope: String?
): Parcelable {
    /**
     * Splits on single spaces, for example "openid profile" gives [openid, profile]. A null scope
     * gives an empty list.
     */
    fun scopes(): List<String> = scope?.split(" ") ?: emptyList()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(tokenType)
        out.writeString(refreshToken)
        out.writeLong(expiresIn)
        out.writeString(idToken)
        out.writeString(videoToken)
        out.writeString(scope)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VrtTokens> {
        /**
         * The four required strings use !!, so a null read there makes createFromParcel throw a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VrtTokens =
            VrtTokens(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<VrtTokens?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VrtTokens> = Creator()
    }
}
