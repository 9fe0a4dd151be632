/*
 * Describes an icon with a required Placement and four optional strings, readable by Moshi and
 * passable through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator reads them back in that same order, rebuilding the placement from its enum name.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

import app.model.Placement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(
  val position: Placement,
  val activeValue: String?,
  val value: String?,
  val valueAsImageIcon: String?,
  val activeValueAsImageIcon: String?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The write order must match the reads in createFromParcel, since Parcel has no field names.
    // Position is stored by enum name and rebuilt with valueOf.
    dest.writeString(position.name)
    dest.writeString(activeValue)
    dest.writeString(value)
    dest.writeString(valueAsImageIcon)
    dest.writeString(activeValueAsImageIcon)
  }

  class Creator : Parcelable.Creator<Icon> {
    override fun createFromParcel(parcel: Parcel): Icon {
      return Icon(
          Placement.valueOf(parcel.readString()!!),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Icon> = Creator()
  }
}
