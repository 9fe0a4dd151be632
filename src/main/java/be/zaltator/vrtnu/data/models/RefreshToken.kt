/*
 * Holds a refresh token value and its sub. It can be turned into JSON through its generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshToken(
    val value: String,
    val sub: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(value)
        writeString(sub)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefreshToken> {

            // Reads the strings in the same order writeToParcel wrote them, and throws if either
            // one is null.
            override fun createFromParcel(source: Parcel) = RefreshToken(
                value = source.readString()!!,
                sub = source.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<RefreshToken>(size)

        }
    }
}
