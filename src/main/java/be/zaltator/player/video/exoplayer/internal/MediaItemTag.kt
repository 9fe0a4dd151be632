/*
 * Bundles a MediaInfo with its VideoConfiguration into one Parcelable value; @Parcelize generates
 * the parcel code, and both private fields are read only through the two getters.
 */
package be.zaltator.player.video.exoplayer.internal

import android.os.Parcelable
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.video.model.VideoConfiguration
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaItemTag(
    private val mediaInfo: MediaInfo,
    private val configuration: VideoConfiguration,
) : Parcelable {

    fun getInfo() = mediaInfo

    fun getVideoConfiguration() = configuration
}
