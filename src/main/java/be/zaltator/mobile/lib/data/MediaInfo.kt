/*
 * Describes a media item that can be both kotlinx-serialized and sent through an Android Parcel.
 * For kotlinx, drmExpired goes through a nullable date-as-string serializer. The Parcelable side
 * is written by hand, so writeToParcel and Creator.createFromParcel must handle the same fields in
 * the same order, because a Parcel carries no field names. Nullable values are preceded by an int
 * flag (0 for null, 1 for present), and lists are preceded by their size.
 */
package be.zaltator.mobile.lib.data

import android.os.Parcel
import android.os.Parcelable
import app.serial.date.NullableDateAsStringSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class MediaInfo(val channelId: String?,
                     val title: String?,
                     val shortDescription: String?,
                     val posterImageUrl: String?,
                     val duration: Int?,
                     val aspectRatio: String?,
                     val skinType: String?,
                     val drm: String?,
                     @Serializable(NullableDateAsStringSerializer::class)
                     val drmExpired: Date?,
                     val targetUrls: List<TargetUrl>,
                     val playlist: Playlist?,
                     val downloadUrls: List<TargetUrl>? = null,
                     val downloadAdUrls: List<TargetUrl>? = null): Parcelable {

    /**
     * Writes every field in constructor order. Any change here needs the same change in
     * Creator.createFromParcel, or each later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
        out.writeString(title)
        out.writeString(shortDescription)
        out.writeString(posterImageUrl)
        // A 0 marks null, and a 1 is followed by the value, so a duration of 0 is still told apart
        // from a missing one.
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration)
        }
        out.writeString(aspectRatio)
        out.writeString(skinType)
        out.writeString(drm)
        // Date is java.io.Serializable, so both a null and a present date go through
        // writeSerializable without a separate flag.
        out.writeSerializable(drmExpired)
        // The count goes first so the reader knows how many TargetUrl records follow; an empty
        // list writes only 0.
        out.writeInt(targetUrls.size)
        for (targetUrl in targetUrls) {
            targetUrl.writeToParcel(out, flags)
        }
        if (playlist == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            playlist.writeToParcel(out, flags)
        }
        // A present list writes 1, then its size, then each element, while null writes just 0, so
        // null and empty stay distinct after a round trip.
        if (downloadUrls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(downloadUrls.size)
            for (downloadUrl in downloadUrls) {
                downloadUrl.writeToParcel(out, flags)
            }
        }
        if (downloadAdUrls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(downloadAdUrls.size)
            for (downloadUrl in downloadAdUrls) {
                downloadUrl.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MediaInfo> {
        /**
         * Reads values in exactly the order writeToParcel wrote them; Kotlin evaluates the
         * constructor arguments left to right, so their order here matches that layout.
         */
        override fun createFromParcel(parcel: Parcel) = MediaInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            mutableListOf<TargetUrl>().apply {
                // Reads the count written before the elements, then one TargetUrl per iteration.
                repeat(parcel.readInt()) {
                    add(TargetUrl.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Playlist>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else mutableListOf<TargetUrl>().apply {
                // Reached only when the flag just read was 1, so the next int is the element
                // count.
                repeat(parcel.readInt()) {
                    add(TargetUrl.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else mutableListOf<TargetUrl>().apply {
                repeat(parcel.readInt()) {
                    add(TargetUrl.CREATOR.createFromParcel(parcel))
                }
            }
        )

        /**
         * Used to build typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<MediaInfo?>(size)
    }}
