/*
 * Carries a MediaInfo together with its AudioConfiguration through a Parcel. writeToParcel writes
 * the media info first and the configuration second, and createFromParcel must read them back in
 * that same order.
 */
package be.zaltator.player.audio.media3

import android.os.Parcel
import android.os.Parcelable
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.audio.media3.model.AudioConfiguration

data class MediaItemTag(
    val mediaInfo: MediaInfo,
    val configuration: AudioConfiguration
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mediaInfo, flags)
        // The configuration is written inline with no class header, so the reader calls
        // AudioConfiguration.CREATOR directly instead of readParcelable.
        configuration.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<MediaItemTag> {
        override fun createFromParcel(parcel: Parcel): MediaItemTag {
            // The !! throws if a null MediaInfo was written.
            return MediaItemTag(
                mediaInfo = parcel.readParcelable(MediaItemTag::class.java.classLoader)!!,
                configuration = AudioConfiguration.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MediaItemTag?> {
            return arrayOfNulls(size)
        }
    }
}
