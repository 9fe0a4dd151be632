/*
 * Holds four optional metadata fields and moves them across Android Parcels. Every field defaults
 * to null, so MetaData() is valid. Strings rely on Parcel's null handling, while type is preceded
 * by a 0/1 presence flag and written by constant name.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable

import enums.MetaDataType

data class MetaData(
    val longValue: String? = null,
    val shortValue: String? = null,
    val type: MetaDataType? = null,
    val value: String? = null
) : Parcelable {
    /**
     * Reads longValue, shortValue, the flagged type and then value, matching writeToParcel. An
     * unknown type name throws IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MetaDataType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(longValue)
        parcel.writeString(shortValue)
        parcel.writeInt(if (type == null) 0 else 1)
        type?.let { parcel.writeString(it.name) }
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = MetaDataCreator()

        class MetaDataCreator : Parcelable.Creator<MetaData> {
            override fun createFromParcel(parcel: Parcel): MetaData = MetaData(parcel)

            override fun newArray(size: Int): Array<MetaData?> = arrayOfNulls(size)
        }
    }
}
