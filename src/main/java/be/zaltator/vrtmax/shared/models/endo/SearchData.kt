/*
 * Carries a search query plus its facet filters and flattens them into an Android Parcel.
 * writeToParcel emits the query, then a facet count, then each facet's fields inline.
 * SearchDataCreator reads them back in that same order, so the writer and the creator must change
 * together.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable

data class SearchData(val query: String = "", val facets: List<be.zaltator.vrtmax.shared.models.endo.SearchFacetInput> = listOf()) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.SearchData> = be.zaltator.vrtmax.shared.models.endo.SearchData.SearchDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)
        // The count tells the creator how many facets to read, because facets are written inline
        // with no class marker between them; an empty list writes 0 and reads back as an empty
        // list.
        out.writeInt(facets.size)
        facets.forEach {
            it.writeToParcel(out, flags)
        }
    }

    private class SearchDataCreator : Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.SearchData> {
        override fun createFromParcel(parcel: Parcel): be.zaltator.vrtmax.shared.models.endo.SearchData {
            val query = parcel.readString()!!
            val numberOfFacets = parcel.readInt()
            val facets = buildList(numberOfFacets) {
                for (i in 0 until numberOfFacets) {
                    add(SearchFacetInput.CREATOR.createFromParcel(parcel))
                }
            }
            return be.zaltator.vrtmax.shared.models.endo.SearchData(query, facets)
        }

        override fun newArray(size: Int): Array<be.zaltator.vrtmax.shared.models.endo.SearchData?> {
            return arrayOfNulls(size)
        }
    }
}
