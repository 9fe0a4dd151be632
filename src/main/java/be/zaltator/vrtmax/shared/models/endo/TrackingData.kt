/*
 * Wraps optional trigger and CIM tracking data and writes it to a Parcel, with a 0/1 flag ahead of
 * each nullable part so the creator knows whether to read it. Triggers go through writeParcelable,
 * which records each element's class so readParcelable can rebuild it. The CIM part is written
 * inline and read with its own CREATOR. equals and hashCode compare both parts by value.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable

import be.zaltator.vrtmax.shared.models.endo.analytics.CimTrackingData
import be.zaltator.vrtmax.shared.models.endo.analytics.Trigger

/**
 * Class for holding the trackingData
 */


data class TrackingData constructor(val triggers: List<Trigger>?, val cim: CimTrackingData?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (triggers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: two triggers write [1, 2, trigger, trigger], a null list writes only [0]
            // and an empty list writes [1, 0], so null and empty stay distinct after a round trip.
            out.writeInt(triggers.size)
            triggers.forEach {
                out.writeParcelable(it, flags)
            }
        }
        if (cim == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cim.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingData) return false

        if (triggers != other.triggers) return false
        if (cim != other.cim) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * (triggers?.hashCode() ?: 0) + (cim?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TrackingData(eba=$triggers, cim=$cim)"
    }

    private class TrackingDataCreator : Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.TrackingData> {

        override fun createFromParcel(parcel: Parcel) = TrackingData(
            if (parcel.readInt() == 0) {
                null
            } else {
                val elements = parcel.readInt()
                buildList(elements) {
                    for (i in 0 until elements) {
                        // This class's class loader is passed so that the recorded Trigger class
                        // can be loaded; !! throws if an element reads back as null.
                        add(parcel.readParcelable<Trigger>(TrackingData::class.java.classLoader)!!)
                    }
                }
            },
            if (parcel.readInt() == 0) null else CimTrackingData.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<be.zaltator.vrtmax.shared.models.endo.TrackingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.TrackingData> = be.zaltator.vrtmax.shared.models.endo.TrackingData.TrackingDataCreator()
    }
}
