/*
 * Makes an action item parcelable by hand: writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Each nullable object field is
 * preceded by an int flag, 0 for null and 1 for present. Enums are written as their name strings
 * and restored with valueOf. The two methods must change together, because a write that is added,
 * removed or reordered without the matching read shifts and corrupts every field after it.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

import app.model.Brand

data class ActionItem(
    val objectId: String,
    val title: String?,
    val accessibilityLabel: String,
    val active: Boolean = false,
    val icon: Icon?,
    val mode: Button.Mode,
    val action: Action,
    val themeOverride: Brand? = null,
    val ebaClickTrigger: EbaTrigger.Click? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(objectId)
            writeString(title)
            writeString(accessibilityLabel)
            // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (active) 1 else 0)
            if (icon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                icon.writeToParcel(dest, flags)
            }
            // The constant is stored by name, so renaming a Button.Mode constant makes valueOf
            // throw for parcels written with the old name.
            writeString(mode.name)
            // The reader restores this with ActionItem's class loader and asserts the result is
            // non-null, so action must always be present.
            writeParcelable(action, flags)
            if (themeOverride == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(themeOverride.name)
            }
            if (ebaClickTrigger == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ebaClickTrigger.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActionItem> {
        override fun createFromParcel(parcel: Parcel): ActionItem {
            return ActionItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0)
                    null
                else
                    Icon.CREATOR.createFromParcel(parcel),
                Button.Mode.valueOf(parcel.readString()!!),
                parcel.readParcelable(ActionItem::class.java.classLoader)!!,
                if (parcel.readInt() == 0)
                    null
                else
                    Brand.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0)
                    kotlinx.parcelize.parcelableCreator<EbaTrigger.Click>().createFromParcel(parcel)
                else
                    null,
            )
        }

        override fun newArray(size: Int): Array<ActionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionItem> = Creator()
    }
}
