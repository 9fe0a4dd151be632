/*
 * Bundles optional media info with a required configuration so both can travel together through a
 * Parcel.
 */
package be.zaltator.lib_exoplayer

import android.os.Parcel
import android.os.Parcelable
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.Configuration

data class MediaItemTag(
    val mediaInfo: MediaInfo?,
    val configuration: Configuration
) : Parcelable {

    override fun describeContents() = 0

    /**
     * createFromParcel reads in this same order, mediaInfo first and then configuration.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeParcelable(mediaInfo, flags)
        writeParcelable(configuration, flags)
    }

    companion object CREATOR : Parcelable.Creator<MediaItemTag> {
        override fun createFromParcel(parcel: Parcel) = MediaItemTag(
            parcel.readParcelable(MediaItemTag::class.java.classLoader),
            parcel.readParcelable(MediaItemTag::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<MediaItemTag?> = arrayOfNulls(size)
    }
}
