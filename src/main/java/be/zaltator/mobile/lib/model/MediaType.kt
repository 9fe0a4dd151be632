/*
 * Tags media as either Video or Audio, both stateless singletons that can be parcelled and
 * serialized. Each one writes a single int marker and, when read back, consumes that marker and
 * returns its own instance.
 */
package be.zaltator.mobile.lib.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed interface MediaType : Parcelable {
  @Serializable
  data object Video : MediaType {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
      override fun createFromParcel(parcel: Parcel): Video {
        // Consuming the marker keeps the parcel position aligned with what writeToParcel wrote.
        parcel.readInt()
        return Video
      }

      override fun newArray(size: Int) = arrayOfNulls<Video>(size)
    }
  }

  @Serializable
  data object Audio : MediaType {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Audio> = object : Parcelable.Creator<Audio> {
      override fun createFromParcel(parcel: Parcel): Audio {
        parcel.readInt()
        return Audio
      }

      override fun newArray(size: Int) = arrayOfNulls<Audio>(size)
    }
  }
}
