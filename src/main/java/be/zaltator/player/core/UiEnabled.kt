/*
 * A three-state switch for player controls: always shown, shown only in fullscreen, or hidden. It
 * is parcelled by constant name.
 */
package be.zaltator.player.core

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
enum class UiEnabled : Parcelable {
	Enabled,
	ShowUiOnlyInFullscreen,
	Disabled;

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UiEnabled> = object : Parcelable.Creator<UiEnabled> {
			// valueOf maps the stored name back, so the reader and the writer must use the same
			// constant names.
			override fun createFromParcel(parcel: Parcel): UiEnabled = UiEnabled.valueOf(parcel.readString()!!)
			override fun newArray(size: Int): Array<UiEnabled?> = arrayOfNulls(size)
		}
	}
}
