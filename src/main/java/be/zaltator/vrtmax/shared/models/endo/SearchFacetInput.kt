/*
 * Holds one facet name with its chosen values and packs them into a Parcel as a string followed by
 * a string list, which the private creator reads back in the same order; SearchData calls this
 * creator directly for each facet it reads.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable

data class SearchFacetInput (
    val name: String,
    val values: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.SearchFacetInput> = be.zaltator.vrtmax.shared.models.endo.SearchFacetInput.SearchFacetInputCreator()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeStringList(values)
    }

    private class SearchFacetInputCreator : Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.SearchFacetInput> {
        /**
         * Both reads use !! because writeToParcel always writes non-null values for these non-null
         * fields.
         */
        override fun createFromParcel(parcel: Parcel) = be.zaltator.vrtmax.shared.models.endo.SearchFacetInput(
            name = parcel.readString()!!,
            values = parcel.createStringArrayList()!!,
        )

        override fun newArray(size: Int): Array<be.zaltator.vrtmax.shared.models.endo.SearchFacetInput?> {
            return arrayOfNulls(size)
        }
    }
}
