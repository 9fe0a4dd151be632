/*
 * Pairs a required object id with an optional title and text, and lets Android pass it through a
 * Parcel by writing the three strings in field order.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

data class Text(val objectId: String, val title: String?, val text: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectId)
        dest.writeString(title)
        dest.writeString(text)
    }

    class Creator : Parcelable.Creator<Text> {
        override fun createFromParcel(parcel: Parcel): Text {
            // Reads the strings in the order writeToParcel wrote them; the !! throws if the object
            // id comes back null.
            return Text(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Text?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = Creator()
    }
}
