/*
 * Holds profile details, all of them nullable, that travel through a Parcel. The nested
 * accessibility object is written inline after the six strings, behind a presence flag, and
 * createFromParcel reads them back in the same order.
 */
package be.zaltator.login.userservices.model

import android.os.Parcel
import android.os.Parcelable

data class SubProfileInfo(
    val sub: String?,
    val givenName: String?,
    val birthdate: String?,
    val picture: String?,
    val marketingId: String?,
    val completionUri: String?,
    val accessibility: UserAccessibility?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sub)
        dest.writeString(givenName)
        dest.writeString(birthdate)
        dest.writeString(picture)
        dest.writeString(marketingId)
        dest.writeString(completionUri)
        // A leading int marks presence: 1 followed by the accessibility's own data, or 0 alone.
        // The reader uses it to know whether to parse further.
        if (accessibility != null) {
            dest.writeInt(1)
            accessibility.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubProfileInfo> {
        override fun createFromParcel(parcel: Parcel): SubProfileInfo {
            // A string written as null reads back as null. The flag must be read before
            // UserAccessibility.createFromParcel, which then reads its own data.
            return SubProfileInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserAccessibility.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubProfileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
