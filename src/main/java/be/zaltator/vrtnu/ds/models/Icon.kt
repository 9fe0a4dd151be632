/*
 * Holds an icon's placement and its plain and active values, each as text and as an image-icon
 * variant, and flattens them to and from an Android Parcel.
 */
package be.zaltator.vrtnu.ds.models

import android.os.Parcel
import android.os.Parcelable

import app.model.item.Placement

data class Icon(
    val position: Placement,
    val activeValue: String?,
    val value: String?,
    val valueAsImageIcon: String?,
    val activeValueAsImageIcon: String?,
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel; the placement is written as
     * its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(position.name)
        dest.writeString(activeValue)
        dest.writeString(value)
        dest.writeString(valueAsImageIcon)
        dest.writeString(activeValueAsImageIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            // A null placement name fails with NullPointerException, and an unknown name makes
            // valueOf throw IllegalArgumentException.
            return Icon(
                Placement.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}
