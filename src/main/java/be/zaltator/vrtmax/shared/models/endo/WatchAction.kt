/*
 * Describes what to play: either an on-demand episode or a live stream. Both expose pageId,
 * streamId, avodUrl and trackingData through the abstract accessors, so callers need not check the
 * subtype. Each subtype has its own Parcel layout and CREATOR. Nullable scalars and enums are
 * written behind a 0/1 presence flag, and TrackingData is always written last, inline, and read
 * back with TrackingData.CREATOR. Each subtype's writer and creator must keep the same field
 * order.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable

import enums.VideoType

/**
 * Being sealed, a when over WatchAction can be exhaustive over Episode and LiveStream. No CREATOR
 * exists at this level and no subtype tag is written, so a reader must already know which
 * subtype's creator to use.
 */
sealed class WatchAction : Parcelable {
    abstract fun pageId(): String?
    abstract fun streamId(): String?
    abstract fun avodUrl(): String?
    abstract fun trackingData(): be.zaltator.vrtmax.shared.models.endo.TrackingData

    /**
     * pageId defaults to videoUrl when not given, since a default argument may refer to earlier
     * parameters; resumePoint and episodeId default to null and completed to false.
     */
    data class Episode constructor(
        val streamId: String?,
        val resumePoint: Int? = null,
        val videoId: String?,
        val videoUrl: String?,
        val publicationId: String?,
        val completed: Boolean? = false,
        val episodeId: String? = null,
        val avodUrl: String?,
        val pageId: String? = videoUrl,
        val trackingData: be.zaltator.vrtmax.shared.models.endo.TrackingData
    ) : be.zaltator.vrtmax.shared.models.endo.WatchAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.WatchAction.Episode> = EpisodeCreator()
        }

        override fun pageId(): String? {
            return pageId
        }

        override fun streamId(): String? {
            return streamId
        }

        override fun avodUrl(): String? {
            return avodUrl
        }

        override fun trackingData(): be.zaltator.vrtmax.shared.models.endo.TrackingData {
            return trackingData
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(streamId)
            if (resumePoint == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(resumePoint)
            }
            out.writeString(videoId)
            out.writeString(videoUrl)
            out.writeString(publicationId)
            // completed is stored as a presence flag plus 1 or 0: true writes [1, 1], false writes
            // [1, 0] and null writes [0]; the creator maps any non-zero second int back to true.
            if (completed == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if(completed) 1 else 0)
            }
            out.writeString(episodeId)
            out.writeString(avodUrl)
            // pageId is written explicitly, so a round trip keeps the stored value rather than
            // deriving it again from videoUrl.
            out.writeString(pageId)
            trackingData.writeToParcel(out, flags)
        }

        private class EpisodeCreator : Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.WatchAction.Episode> {
            /**
             * The argument order here is the read order and mirrors writeToParcel exactly; named
             * arguments only label the values, and evaluation still follows source order.
             */
            override fun createFromParcel(parcel: Parcel) = be.zaltator.vrtmax.shared.models.endo.WatchAction.Episode(
                streamId = parcel.readString(),
                resumePoint = if (parcel.readInt() == 0) null else parcel.readInt(),
                videoId = parcel.readString(),
                videoUrl = parcel.readString(),
                publicationId = parcel.readString(),
                completed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                episodeId = parcel.readString(),
                avodUrl = parcel.readString(),
                pageId = parcel.readString(),
                trackingData = be.zaltator.vrtmax.shared.models.endo.TrackingData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<be.zaltator.vrtmax.shared.models.endo.WatchAction.Episode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike Episode, this constructor has no defaults, so every field must be given, with
     * nullable ones passed explicitly as null.
     */
    data class LiveStream constructor(
        val channelTitle: String?,
        val epgChannel: String?,
        val streamId: String?,
        val videoType: VideoType?,
        val liveStreamId: String?,
        val livestreamPageLink: String?,
        val avodUrl: String?,
        val startDate: Long?,
        val endDate: Long?,
        val pageId: String?,
        val trackingData: be.zaltator.vrtmax.shared.models.endo.TrackingData
    ) : be.zaltator.vrtmax.shared.models.endo.WatchAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.WatchAction.LiveStream> = LiveStreamCreator()
        }

        override fun pageId(): String? {
            return pageId
        }

        override fun streamId(): String? {
            return streamId
        }

        override fun avodUrl(): String? {
            return avodUrl
        }

        override fun trackingData(): be.zaltator.vrtmax.shared.models.endo.TrackingData {
            return trackingData
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(channelTitle)
            out.writeString(epgChannel)
            out.writeString(streamId)
            // The video type travels by enum name and is restored with valueOf, which throws
            // IllegalArgumentException for a name the enum no longer has.
            if (videoType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(videoType.name)
            }
            out.writeString(liveStreamId)
            out.writeString(livestreamPageLink)
            out.writeString(avodUrl)
            // Dates use writeLong behind an int flag. For example, startDate = null and endDate =
            // 42 write [0, 1, 42L], and the reader takes a flag before each optional long.
            if (startDate == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(startDate)
            }
            if (endDate == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(endDate)
            }
            out.writeString(pageId)
            // TrackingData is written inline without its class name, so the creator reads it with
            // TrackingData.CREATOR rather than readParcelable.
            trackingData.writeToParcel(out, flags)
        }

        private class LiveStreamCreator : Parcelable.Creator<be.zaltator.vrtmax.shared.models.endo.WatchAction.LiveStream> {
            override fun createFromParcel(parcel: Parcel) = be.zaltator.vrtmax.shared.models.endo.WatchAction.LiveStream(
                channelTitle = parcel.readString(),
                epgChannel = parcel.readString(),
                streamId = parcel.readString(),
                videoType = if (parcel.readInt() == 0) null else VideoType.valueOf(parcel.readString()!!),
                liveStreamId = parcel.readString(),
                livestreamPageLink = parcel.readString(),
                avodUrl = parcel.readString(),
                startDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                endDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                pageId = parcel.readString(),
                trackingData = be.zaltator.vrtmax.shared.models.endo.TrackingData.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<be.zaltator.vrtmax.shared.models.endo.WatchAction.LiveStream?> {
                return arrayOfNulls(size)
            }
        }
    }
}
