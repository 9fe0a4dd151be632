/*
 * Holds a provider's display settings, which Gson reads from JSON and which pass between Android
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: six strings, then two ints.
 */
package be.zaltator.login.userservices.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialProvider(
    val id: String,
    val icon: String,
    val text: String,
    @SerializedName("textColor") val textColor: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("borderColor") val borderColor: String,
    @SerializedName("enableIos") val enableIos: Boolean,
    @SerializedName("enableAndroid") val enableAndroid: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeString(textColor)
        dest.writeString(backgroundColor)
        dest.writeString(borderColor)
        // Each flag is stored as an int, 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (enableIos) 1 else 0)
        dest.writeInt(if (enableAndroid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SocialProvider> {
        override fun createFromParcel(parcel: Parcel): SocialProvider {
            // Fields are read in exactly the order writeToParcel wrote them. Each !! throws if a
            // string slot reads back as null.
            return SocialProvider(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SocialProvider?> {
            return arrayOfNulls(size)
        }
    }
}
