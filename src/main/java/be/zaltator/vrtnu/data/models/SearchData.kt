/*
 * Carries a search query and its facet filters through Android Parcels, writing the facet list as
 * a count followed by each facet's own parcel form.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

data class SearchData(
    val query: String = "",
    val facets: List<SearchFacetInput> = emptyList()
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        // The count must come before the facets so createFromParcel knows how many to read back; a
        // count of zero gives an empty list.
        parcel.writeInt(facets.size)
        facets.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SearchData> {
        override fun createFromParcel(parcel: Parcel): SearchData {
            val query = parcel.readString()
            val size = parcel.readInt()
            val facets: List<SearchFacetInput> = MutableList(size) {
                SearchFacetInput.CREATOR.createFromParcel(parcel)
            }
            return SearchData(query!!, facets)
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchData>(size)
    }
}
