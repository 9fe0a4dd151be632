/*
 * Wraps a single audio-description flag that Gson maps from audio_description. In a Parcel it
 * takes exactly one int, so SubProfileInfo can embed it inline.
 */
package be.zaltator.login.userservices.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserAccessibility(
    @SerializedName("audio_description") val audioDescription: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single int, 1 or 0, which createFromParcel turns back into a Boolean, with any
        // nonzero value meaning true.
        dest.writeInt(if (audioDescription) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserAccessibility> {
        override fun createFromParcel(parcel: Parcel): UserAccessibility {
            return UserAccessibility(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserAccessibility?> {
            return arrayOfNulls(size)
        }
    }
}
