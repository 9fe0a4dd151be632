/*
 * Holds nullable address parts that pass through a Parcel. The nullable countryVerified flag is
 * encoded as a presence int, followed by a value int only when the flag is set.
 */
package be.zaltator.login.userservices.model

import android.os.Parcel
import android.os.Parcelable

data class UserAddress(
    val locality: String?,
    val postalCode: String?,
    val country: String?,
    val countryVerified: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locality)
        dest.writeString(postalCode)
        dest.writeString(country)
        // The inner writeInt(1) runs first as a presence marker, then the outer call writes the
        // value. For true the ints are 1,1, for false 1,0, and for null only a single 0.
        dest.writeInt(
            countryVerified?.let {
                dest.writeInt(1)
                if (it) 1 else 0
            } ?: 0
        )
    }

    companion object CREATOR : Parcelable.Creator<UserAddress> {
        override fun createFromParcel(parcel: Parcel): UserAddress {
            // Reads the presence int first. A nonzero value means a second int holds the flag,
            // which matches the write order.
            return UserAddress(
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
