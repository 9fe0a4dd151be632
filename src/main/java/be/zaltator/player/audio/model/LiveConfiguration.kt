/*
 * Holds a channel code with optional fallback title, subtitle and image, each null by default.
 */
package be.zaltator.player.audio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LiveConfiguration(val channelCode: Int, val fallbackTitle: String? = null, val fallbackSubtitle: String? = null, val fallbackImage: String? = null): Parcelable
