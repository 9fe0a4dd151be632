/*
 * Holds one ActionItem's fixed data and moves it across Android Parcels. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same order. The nullable enum and click
 * trigger are each preceded by an int presence flag, 0 when absent and 1 when present, while
 * nullable strings use Parcel's own null handling. Enums travel as their constant names.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable

import be.zaltator.vrtmax.shared.models.endo.analytics.Trigger

import enums.ActionItemMode
import enums.IconPosition

data class ActionItem(
    val objectId: String,
    val title: String?,
    val accessibilityLabel: String,
    val active: Boolean,
    val icon: String?,
    val iconPosition: IconPosition?,
    val mode: ActionItemMode,
    val action: Action,
    val ebaClickTrigger: Trigger.ClickTrigger?
) : Parcelable {
    /**
     * Reading a null into objectId, accessibilityLabel, mode or action trips a !! and throws
     * NullPointerException, and an unknown enum name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else IconPosition.valueOf(parcel.readString()!!),
        ActionItemMode.valueOf(parcel.readString()!!),
        parcel.readParcelable<Action>(ActionItem::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else Trigger.ClickTrigger.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(title)
        parcel.writeString(accessibilityLabel)
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(icon)
        parcel.writeInt(if (iconPosition == null) 0 else 1)
        iconPosition?.let { parcel.writeString(it.name) }
        parcel.writeString(mode.name)
        parcel.writeParcelable(action, flags)
        parcel.writeInt(if (ebaClickTrigger == null) 0 else 1)
        ebaClickTrigger?.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionItem> = ActionItemCreator()

        class ActionItemCreator : Parcelable.Creator<ActionItem> {
            override fun createFromParcel(parcel: Parcel): ActionItem = ActionItem(parcel)

            override fun newArray(size: Int): Array<ActionItem?> = arrayOfNulls(size)
        }
    }
}
