/*
 * Describes a live channel by numeric code with optional fallback title, subtitle and image,
 * parcelable and serializable.
 */
package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LiveConfiguration(
    val channelCode: Int,
    val fallbackTitle: String? = null,
    val fallbackSubtitle: String? = null,
    val fallbackImage: String? = null,
) : Parcelable
