/*
 * Pairs a MediaInfo with the AudioConfiguration it belongs to, serializable through
 * kotlinx.serialization and parcelable for passing between Android components; equality and
 * hashing are value-based over both fields, so two instances holding equal parts compare equal.
 */
package be.zaltator.player.downloads

import android.os.Parcel
import android.os.Parcelable
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.AudioConfiguration
import kotlinx.serialization.Serializable

@Serializable
class DownloadInfo(val mediaInfo: MediaInfo, val configuration: AudioConfiguration): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadInfo) return false

        if (mediaInfo != other.mediaInfo) return false
        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both field hashes with the usual 31 multiplier, consistent with equals over the
        // same two fields.
        var result = mediaInfo.hashCode()
        result = 31 * result + configuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadInfo(mediaInfo=$mediaInfo, configuration=$configuration)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: media info first, then
        // configuration.
        out.writeParcelable(mediaInfo, flags)
        out.writeParcelable(configuration, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadInfo> {
            override fun createFromParcel(parcel: Parcel): DownloadInfo {
                // Each read uses this class's loader to find the parcelable types; the !! throws
                // if the parcel held null for either field.
                return DownloadInfo(
                    mediaInfo = parcel.readParcelable(DownloadInfo::class.java.classLoader)!!,
                    configuration = parcel.readParcelable(DownloadInfo::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<DownloadInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
