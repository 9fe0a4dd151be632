/*
 * Lists the receiver skins, where skinName is the string sent to the receiver. Each constant is
 * parcelled by its enum name so it can travel in a Bundle.
 */
package be.zaltator.player.core

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

/**
 * Supported skins for the Chromecast receiver.
 */
@Serializable
public enum class ChromecastSkin(public val skinName: String) : Parcelable {
    KETNET("ketnet"),
    VRTMAX("vrtmax"),
    VRTNWS("vrtnws"),
    SPORZA("sporza");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ChromecastSkin> = object : Parcelable.Creator<ChromecastSkin> {
            override fun createFromParcel(parcel: Parcel): ChromecastSkin {
                // This reads back the name written by writeToParcel. It throws on a null string or
                // a name that is not in this enum.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ChromecastSkin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
