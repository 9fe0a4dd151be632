/*
 * Holds a media session's original, current and optional previous IDs, serializable and
 * hand-parcelable. The companion creates fresh instances, and CREATOR rebuilds them in the order
 * writeToParcel writes.
 */
package be.zaltator.player.core

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class EbaMediaSessionIds(
    var originalMediaSessionId: String,
    var currentMediaSessionId: String,
    var previousMediaSessionId: String? = null,
) : Parcelable {
    companion object {
        /**
         * Uses one random UUID string for both original and current IDs, leaving previous null.
         */
        fun createRandom(): EbaMediaSessionIds =
            UUID.randomUUID().toString().let { EbaMediaSessionIds(originalMediaSessionId = it, currentMediaSessionId = it) }

        @JvmField
        val CREATOR: Parcelable.Creator<EbaMediaSessionIds> = object : Parcelable.Creator<EbaMediaSessionIds> {
            // Reads the strings in write order; the first two must be non-null or the !! throws.
            override fun createFromParcel(parcel: Parcel): EbaMediaSessionIds =
                EbaMediaSessionIds(
                    originalMediaSessionId = parcel.readString()!!,
                    currentMediaSessionId = parcel.readString()!!,
                    previousMediaSessionId = parcel.readString(),
                )

            override fun newArray(size: Int): Array<EbaMediaSessionIds?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Must match createFromParcel's read order, or restored IDs swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalMediaSessionId)
        parcel.writeString(currentMediaSessionId)
        parcel.writeString(previousMediaSessionId)
    }
}
