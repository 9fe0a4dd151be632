/*
 * Holds one playlist entry's duration, event type and skippable flag, for kotlinx.serialization
 * and for passing between Android components as a Parcelable.
 */
package be.zaltator.mobile.lib.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistItem(val duration: Int, val eventType: String, val skippable: Boolean) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.duration)
        out.writeString(this.eventType)
        // The boolean is written as an int, 1 or 0, and createFromParcel reads any nonzero value
        // back as true.
        out.writeInt(if (this.skippable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaylistItem> {
        override fun createFromParcel(parcel: Parcel): PlaylistItem {
            // Reads the fields in the same order writeToParcel writes them, and asserts that the
            // string is non-null.
            return PlaylistItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlaylistItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistItem> = Creator()
    }
}
