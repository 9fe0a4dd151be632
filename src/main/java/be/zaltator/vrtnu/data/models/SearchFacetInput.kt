/*
 * Pairs a facet name with its selected values and parcels them as one string followed by a string
 * list.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

data class SearchFacetInput(
    val name: String,
    val values: List<String>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(values)
    }

    companion object CREATOR : Parcelable.Creator<SearchFacetInput> {
        /**
         * Reads in the same order as writeToParcel; the !! throws if either field was read back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = SearchFacetInput(parcel.readString()!!, parcel.createStringArrayList()!!)
        override fun newArray(size: Int) = arrayOfNulls<SearchFacetInput>(size)
    }
}
