/*
 * Flattens a user profile into a Parcel and rebuilds it, with writeToParcel and
 * Creator.createFromParcel walking the fields in exactly the same order. Plain strings go straight
 * through writeString. Each nullable nested object, list, map or Boolean is preceded by an int
 * flag, 0 for null and 1 for present. The list and the map also get an element count before their
 * items. Nested UserAddress, UserConsent, SubProfileInfo and UserAccessibility values write
 * themselves into the same parcel and are read back through their CREATORs. Adding or moving a
 * field therefore needs the same change on both sides.
 */
package be.zaltator.login.userservices.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(val sub: String?,
                    val givenName: String?,
                    val familyName: String?,
                    val gender: String?,
                    val birthdate: String?,
                    val picture: String?,
                    val email: String?,
                    val address: UserAddress?,
                    val marketingId: String?,
                    val consents: List<UserConsent>?,
                    val nationality: String?,
                    val nationalityVerified: Boolean?,
                    val subprofiles: Map<String, SubProfileInfo>?,
                    val accessibility: UserAccessibility?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sub)
        out.writeString(givenName)
        out.writeString(familyName)
        out.writeString(gender)
        out.writeString(birthdate)
        out.writeString(picture)
        out.writeString(email)
        // The presence flag lets the reader skip the address entirely when it is null, without
        // consuming any of its bytes.
        if (address != null) {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(marketingId)
        if (consents != null) {
            out.writeInt(1)
            // The count follows the flag, so two consents are written as 1, 2, then both consent
            // records.
            out.writeInt(consents.size)
            consents.forEach { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }
        out.writeString(nationality)
        // Three states take two ints. Null is written as 0, true as 1 then 1, and false as 1 then
        // 0.
        if (nationalityVerified != null) {
            out.writeInt(1)
            out.writeInt(if (nationalityVerified) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if (subprofiles != null) {
            out.writeInt(1)
            out.writeInt(subprofiles.size)
            // Entries are written in the map's iteration order, each as a key string followed by
            // the value's own fields.
            subprofiles.entries.forEach {
                out.writeString(it.key)
                it.value.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
        if (accessibility != null) {
            out.writeInt(1)
            accessibility.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserInfo> {
        // Keys are read as written; a null key is kept as it was parcelled.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    UserAddress.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    ArrayList<UserConsent>().also {
                        // This count is the one written just after the presence flag, and it
                        // drives how many consent records are consumed.
                        val count = parcel.readInt()
                        (0 until count).forEach { _ ->
                            it.add(UserConsent.CREATOR.createFromParcel(parcel))
                        }
                    },
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0,
                if (parcel.readInt() == 0)
                    null
                else
                    LinkedHashMap<String?, SubProfileInfo>().also {
                        // LinkedHashMap keeps entries in parcel order, so the rebuilt map iterates
                        // like the written one did.
                        val count = parcel.readInt()
                        (0 until count).forEach { _ ->
                            it[parcel.readString()] = SubProfileInfo.CREATOR.createFromParcel(parcel)
                        }
                    } as Map<String, SubProfileInfo>,
                if (parcel.readInt() == 0)
                    null
                else
                    UserAccessibility.CREATOR.createFromParcel(parcel)
        )

        /**
         * Required by Parcelable.Creator so the framework can build typed arrays of this class.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
