/*
 * Models a startup notification and serializes it to a Parcel field by field. The nullable enum
 * and Int fields are preceded by a 0/1 presence flag, and the action items by their count. The
 * creator must read values in exactly the order writeToParcel produced them.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable

import enums.NotificationType

data class StartupNotification(
    val objectId: String,
    val title: String?,
    val text: String,
    val notificationType: NotificationType?,
    val expires: Int?,
    val actionItems: List<be.zaltator.vrtmax.shared.models.endo.ActionItem>,
    val trackingData: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.StartupNotification> = StartupNotificationCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(objectId)
        out.writeString(title)
        out.writeString(text)
        // The enum travels by its name and is rebuilt with valueOf, so a name the enum no longer
        // has makes the read fail with IllegalArgumentException.
        if (notificationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(notificationType.name)
        }
        // Example: expires = 300 writes [1, 300], while null writes only [0]; the reader then
        // skips the second readInt.
        if (expires == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expires)
        }
        // Each item writes its own fields inline, so the count is the only way the reader knows
        // where the list ends and trackingData begins.
        out.writeInt(actionItems.size)
        actionItems.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(trackingData)
    }

    private class StartupNotificationCreator : Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.StartupNotification> {
        override fun createFromParcel(parcel: Parcel) = be.zaltator.vrtmax.shared.models.endo.StartupNotification(
            objectId = parcel.readString()!!,
            title = parcel.readString(),
            text = parcel.readString()!!,
            notificationType = if (parcel.readInt() == 0) null else NotificationType.valueOf(parcel.readString()!!),
            expires = if (parcel.readInt() == 0) null else parcel.readInt(),
            actionItems = parcel.readInt().let { count ->
                buildList(count) {
                    for (i in 0 until count) {
                        add(be.zaltator.vrtmax.shared.models.endo.ActionItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            trackingData = parcel.readString(),
        )

        override fun newArray(size: Int): Array<be.zaltator.vrtmax.shared.models.endo.StartupNotification?> {
            return arrayOfNulls(size)
        }
    }
}
