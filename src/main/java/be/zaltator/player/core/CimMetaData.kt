package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Metadata describing the played content.
 */
@Serializable
@Parcelize
data class CimMetaData(
    /**
     * The analytics reference.
     */
    val analyticsReference: String? = null,

    /**
     * The name of the content.
     */
    val contentName: String? = null,

    /**
     * Information about the channel.
     */
    val channelName: Channel? = null,

    /**
     * The type of media distribution.
     */
    val mediaDistributionType: MediaDistributionType = defaultMediaDistributionType,

    /**
     * Whether the content is paid.
     */
    val paid: Boolean = false,

    /**
     * Whether the content is exclusive to the web.
     */
    val webExclusive: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Used when mediaDistributionType is omitted, both by the constructor and when decoding
         * input that lacks the field. It is public, so callers can compare against the same
         * default.
         */
        val defaultMediaDistributionType = MediaDistributionType.VideoOnDemand
    }
}
