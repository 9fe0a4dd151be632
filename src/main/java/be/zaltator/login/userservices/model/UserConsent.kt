/*
 * Carries one consent record (a code, a status and a list of claims) across Android process or
 * component boundaries as a Parcelable. The three fields are written and read back in the same
 * order.
 */
package be.zaltator.login.userservices.model

import android.os.Parcel
import android.os.Parcelable

data class UserConsent(
        val code: String?,
        val status: String?,
        val claims: List<String>?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(status)
        // A null claim list survives the round trip because writeStringList and
        // createStringArrayList both keep null distinct from empty.
        out.writeStringList(claims)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserConsent> {
        override fun createFromParcel(parcel: Parcel): UserConsent = UserConsent(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<UserConsent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserConsent> = Creator()
    }
}
