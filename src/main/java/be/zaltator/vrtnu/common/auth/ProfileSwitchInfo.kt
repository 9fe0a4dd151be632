/*
 * Holds one flag, allowed, and carries it through an Android Parcel as an int: 1 for true and 0
 * for false.
 */
package be.zaltator.vrtnu.common.auth

import android.os.Parcel
import android.os.Parcelable

import wq.m_2

@m_2(generateAdapter = true)
data class ProfileSwitchInfo(val allowed: Boolean) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(if (allowed) 1 else 0)
  }

  override fun describeContents() = 0

  class Creator : Parcelable.Creator<ProfileSwitchInfo> {

    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      // Any nonzero int reads back as true, and this read must stay in step with writeToParcel.
      return@with ProfileSwitchInfo(
          allowed = readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<ProfileSwitchInfo?> = arrayOfNulls(size)

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProfileSwitchInfo> = Creator()
  }
}
