/*
 * Identifies a live channel by its code, with optional fallback title, subtitle and image, and can
 * be parcelled and serialized.
 */
package be.zaltator.player.audio.media3.model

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
