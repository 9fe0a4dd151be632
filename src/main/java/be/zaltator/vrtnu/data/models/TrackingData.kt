/*
 * Bundles optional trigger and media tracking data and moves it through a Parcel. writeToParcel
 * and Creator.createFromParcel must agree on one layout: each nullable field is prefixed by an int
 * flag, with 0 meaning null, and the list also carries its size before its elements.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

data class TrackingData(
    val eba: List<EbaTrigger>?,
    val cim: TrackingDataCim?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the 0 flag, so an empty list (flag 1, size 0) comes back empty,
        // not null.
        if (eba == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eba.size)
            for (ebaTrigger in eba) {
                dest.writeParcelable(ebaTrigger, flags)
            }
        }
        if (cim == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cim.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<TrackingData> {
        override fun createFromParcel(parcel: Parcel): TrackingData {
            // Any nonzero flag, not just 1, means that a size and elements follow.
            val ebaTriggers = when (parcel.readInt()) {
                0 -> {
                    null
                }
                else -> {
                    val size = parcel.readInt()
                    val triggers = ArrayList<EbaTrigger?>(size)
                    for (i in 0 until size) {
                        val trigger = parcel.readParcelable<EbaTrigger>(TrackingData::class.java.classLoader)
                        triggers.add(trigger)
                    }
                    // Entries are stored as read, without null checks
                    @Suppress("UNCHECKED_CAST")
                    (triggers as List<EbaTrigger>)
                }
            }
            // Cim is written inline through its own writeToParcel without a class name, so it is
            // read back with its Creator instead of readParcelable.
            val cim = if (parcel.readInt() != 0) {
                TrackingDataCim.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return TrackingData(ebaTriggers, cim)
        }

        override fun newArray(size: Int): Array<TrackingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingData> = Creator()
    }
}
