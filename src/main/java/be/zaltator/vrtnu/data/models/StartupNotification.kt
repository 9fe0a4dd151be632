/*
 * Describes a startup notification and parcels it field by field. The nullable enum and integer
 * fields are written behind a 0/1 presence flag, and action items are written as a count followed
 * by each item. createFromParcel must read in exactly the order writeToParcel writes.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable

data class StartupNotification(
    val objectId: String,
    val title: String?,
    val text: String,
    val notificationType: Type?,
    val expires: Int?,
    val actionItems: List<ActionItem>,
    val trackingData: String?,
): Parcelable {
    enum class Type(val rawValue: String) {
        Alert("alert"),
        Question("question"),
        Sun("sun")
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(title)
        parcel.writeString(text)
        // A flag of 0 means null; 1 means the enum name follows, so valueOf restores it by name
        // and not by rawValue.
        if (notificationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(notificationType.name)
        }
        // writeInt cannot take null, so expires gets a presence flag: an expires of 30 is written
        // as 1 then 30.
        if (expires == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expires)
        }
        parcel.writeInt(actionItems.size)
        actionItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(trackingData)
    }

    companion object CREATOR : Parcelable.Creator<StartupNotification> {
        override fun createFromParcel(parcel: Parcel): StartupNotification {
            // The remaining constructor arguments are evaluated top to bottom, which keeps the
            // reads in write order.
            val objectId = parcel.readString()!!
            return StartupNotification(
                objectId = objectId,
                title = parcel.readString(),
                text = parcel.readString()!!,
                notificationType = when (parcel.readInt()) {
                    0 -> null
                    else -> Type.valueOf(parcel.readString()!!)
                },
                expires = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                actionItems = MutableList(parcel.readInt()) {
                    ActionItem.CREATOR.createFromParcel(parcel)
                },
                trackingData = parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StartupNotification>(size)
    }
}
