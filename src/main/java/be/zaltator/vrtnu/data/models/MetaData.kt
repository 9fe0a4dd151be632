/*
 * Holds optional metadata values and a type, and makes them Parcelable by hand. writeToParcel
 * writes the fields in a fixed order and the Creator reads them back in that same order, so both
 * sides must change together.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

data class MetaData(
    val longValue: String? = null,
    val shortValue: String? = null,
    val type: Type? = null,
    val value: String? = null
) : Parcelable {
    enum class Type {
        Icon,
        Logo,
        Highlighted,
        Warning,
        Info,
        Error,
        Tag,
        Default,
        Primary,
        Secondary,
        Tertiary,
        Quaternary
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(longValue)
        dest.writeString(shortValue)
        // An int flag comes first so the reader can tell a null type from a present one: 0 means
        // null, and 1 means a name string follows.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData {
            // Reads the fields in writeToParcel's order; the type name is passed to valueOf only
            // when the flag is non-zero.
            return MetaData(
                longValue = parcel.readString(),
                shortValue = parcel.readString(),
                type = if (parcel.readInt() == 0) null
                else Type.valueOf(parcel.readString()!!),
                value = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = Creator()
    }
}
