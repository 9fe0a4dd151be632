package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Modelo de datos que nos indica si es posible cambiar el perfil de usuario.
 * El modelo implementa Parcelable para poder transferir esta información entre componentes.
 */
@JsonClass(generateAdapter = true)
data class ProfileSwitchInfo(
    val allowed: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(if (allowed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileSwitchInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileSwitchInfo {
            // Any nonzero int reads back as true. This read must mirror writeToParcel.
            return ProfileSwitchInfo(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProfileSwitchInfo?> {
            return arrayOfNulls(size)
        }
    }
}
