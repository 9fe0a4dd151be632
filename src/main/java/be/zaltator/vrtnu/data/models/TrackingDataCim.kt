/*
 * Holds three optional override strings for media tracking and parcels them as plain strings.
 * TrackingData writes it inline with no type header, so the reading order here must match
 * writeToParcel exactly, or every later field in the parcel shifts.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

data class TrackingDataCim(
    val channelNameOverride: String?,
    val mediaReferenceOverride: String?,
    val titleOverride: String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelNameOverride)
        dest.writeString(mediaReferenceOverride)
        dest.writeString(titleOverride)
    }

    class Creator : Parcelable.Creator<TrackingDataCim> {
        override fun createFromParcel(parcel: Parcel): TrackingDataCim {
            // Reads the strings in their written order; each may be null, so a missing override
            // stays null.
            return TrackingDataCim(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingDataCim?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingDataCim> = Creator()
    }
}
