/*
 * Holds the audio_description preference and carries it through an Android Parcel as a single int.
 */
package be.zaltator.vrtnu.common.auth

import android.os.Parcel
import android.os.Parcelable

import wq.m_2

@m_2(generateAdapter = true)
data class UserAccessibility(
  val audio_description: Boolean
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(if (audio_description) 1 else 0)
  }

  /**
   * Returns 0 because the parcel holds only an int and no file descriptors.
   */
  override fun describeContents() = 0

  class Creator : Parcelable.Creator<UserAccessibility> {

    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      // Nonzero reads back as true, so the 1 written for true and the 0 written for false both
      // round-trip.
      UserAccessibility(
          audio_description = readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<UserAccessibility?> = arrayOfNulls(size)

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserAccessibility> = Creator()
  }

}
