/*
 * Lists the platforms a progress entry can come from, each with a string label. Parcelling is
 * written by hand: the constant's name, not its label, is written out and then read back through
 * valueOf.
 */
package be.zaltator.player.core

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
enum class ProgressPlatformType(val type: String) : Parcelable {
	APP("app"),
	TV_APP("tv app"),
	CAR("car");

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgressPlatformType> = object : Parcelable.Creator<ProgressPlatformType> {
			// A null string fails at !!, and a name that matches no constant makes valueOf throw
			// IllegalArgumentException.
			override fun createFromParcel(parcel: Parcel): ProgressPlatformType = ProgressPlatformType.valueOf(parcel.readString()!!)
			override fun newArray(size: Int): Array<ProgressPlatformType?> = arrayOfNulls(size)
		}
	}
}
