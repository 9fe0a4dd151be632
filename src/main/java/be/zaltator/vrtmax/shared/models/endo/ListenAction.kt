/*
 * Defines three Parcelable variants, PodCast, RadioEpisode and Live, which share a stream id, a
 * page id and optional TrackingData. Each variant has its own writeToParcel, Parcel constructor
 * and CREATOR, and these must agree field for field and in order. Nullable strings use Parcel's
 * own null handling. Nullable Boolean, Int, Long, enum and TrackingData values are written as an
 * int presence flag, followed by the value only when the flag is 1. These methods write no variant
 * tag, so a parcel must be read with the CREATOR of the variant that wrote it.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable

import enums.AudioType

sealed class ListenAction : Parcelable {
    /**
     * Each variant overrides these three as constructor properties, so code holding a plain
     * ListenAction can read them without knowing the variant.
     */
    abstract val streamId: String?
    abstract val pageId: String?
    abstract val trackingData: TrackingData?

    data class PodCast(
        val audioId: String?,
        override val streamId: String?,
        val completed: Boolean? = null,
        val publicationId: String?,
        val resumePoint: Int? = null,
        val podcastProgramTitle: String?,
        val podcastEpisodeTitle: String?,
        val podcastEpisodeId: String?,
        val podcastEpisodeLink: String?,
        override val pageId: String? = podcastEpisodeLink,
        override val trackingData: TrackingData?
    ) : ListenAction() {
        // Rebuilds a PodCast in writeToParcel's order. pageId is passed explicitly here, so its
        // default of podcastEpisodeLink only applies to direct construction, and a pageId written
        // as null comes back null even when the link is set.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TrackingData.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(audioId)
            parcel.writeString(streamId)
            // completed takes two ints when present and one when absent: false writes 1 then 0,
            // while null writes just 0.
            parcel.writeInt(if (completed == null) 0 else 1)
            completed?.let { parcel.writeInt(if (it) 1 else 0) }
            parcel.writeString(publicationId)
            // resumePoint uses the same flag scheme, so 120 writes 1 then 120. The reader must
            // consume the flag before the value, or every later field shifts.
            parcel.writeInt(if (resumePoint == null) 0 else 1)
            resumePoint?.let { parcel.writeInt(it) }
            parcel.writeString(podcastProgramTitle)
            parcel.writeString(podcastEpisodeTitle)
            parcel.writeString(podcastEpisodeId)
            parcel.writeString(podcastEpisodeLink)
            parcel.writeString(pageId)
            // TrackingData writes itself inline after the flag and is read back through
            // TrackingData.CREATOR, not by class name.
            parcel.writeInt(if (trackingData == null) 0 else 1)
            trackingData?.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PodCast> = ListenActionPodCastCreator()

            class ListenActionPodCastCreator : Parcelable.Creator<PodCast> {
                override fun createFromParcel(parcel: Parcel): PodCast = PodCast(parcel)

                // Returns an all-null array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<PodCast?> = arrayOfNulls(size)
            }
        }
    }

    data class RadioEpisode(
        override val streamId: String?,
        val pageLink: String?,
        val radioEpisodeId: String?,
        override val pageId: String?,
        override val trackingData: TrackingData?
    ) : ListenAction() {
        /**
         * Reads the four strings and the flagged TrackingData in the order writeToParcel emits
         * them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TrackingData.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(streamId)
            parcel.writeString(pageLink)
            parcel.writeString(radioEpisodeId)
            parcel.writeString(pageId)
            parcel.writeInt(if (trackingData == null) 0 else 1)
            trackingData?.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RadioEpisode> = ListenActionRadioEpisodeCreator()

            class ListenActionRadioEpisodeCreator : Parcelable.Creator<RadioEpisode> {
                override fun createFromParcel(parcel: Parcel): RadioEpisode = RadioEpisode(parcel)

                override fun newArray(size: Int): Array<RadioEpisode?> = arrayOfNulls(size)
            }
        }
    }

    data class Live(
        override val streamId: String?,
        val audioType: AudioType?,
        val channelCode: Int?,
        val liveStreamId: String?,
        val livestreamPageLink: String?,
        val startDate: Long?,
        val endDate: Long?,
        override val pageId: String?,
        override val trackingData: TrackingData?
    ) : ListenAction() {
        /**
         * Mirrors writeToParcel field for field. An audioType name that matches no AudioType
         * constant makes valueOf throw IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else AudioType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TrackingData.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(streamId)
            // audioType is stored by constant name, so renaming an AudioType constant breaks
            // reading of parcels that hold the old name.
            parcel.writeInt(if (audioType == null) 0 else 1)
            audioType?.let { parcel.writeString(it.name) }
            parcel.writeInt(if (channelCode == null) 0 else 1)
            channelCode?.let { parcel.writeInt(it) }
            parcel.writeString(liveStreamId)
            parcel.writeString(livestreamPageLink)
            // startDate and endDate each take a flag int, plus a long when present. A set
            // startDate and a null endDate write 1, the long, then 0.
            parcel.writeInt(if (startDate == null) 0 else 1)
            startDate?.let { parcel.writeLong(it) }
            parcel.writeInt(if (endDate == null) 0 else 1)
            endDate?.let { parcel.writeLong(it) }
            parcel.writeString(pageId)
            parcel.writeInt(if (trackingData == null) 0 else 1)
            trackingData?.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Live> = ListenActionLiveCreator()

            class ListenActionLiveCreator : Parcelable.Creator<Live> {
                override fun createFromParcel(parcel: Parcel): Live = Live(parcel)

                override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
            }
        }
    }
}
