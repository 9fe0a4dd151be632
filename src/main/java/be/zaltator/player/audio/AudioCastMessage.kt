/*
 * Declares a parcelable holder for the values of an audio cast request: endpoint and client code,
 * optional tokens and ads, the autoplay flag, device name, media type, and optional sender info,
 * configuration and media info.
 */
package be.zaltator.player.audio

import android.os.Parcelable

import androidx.annotation.Keep

import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.ChromecastMediaType
import be.zaltator.player.core.ChromecastSenderInfo

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
private data class AudioCastMessage(
        val aggregatorUrl: String,
        val clientCode: String,
        val ads: String? = null,
        val videoToken: String? = null,
        val idToken: String? = null,
        val advertisements: List<Map<String, String>> = emptyList(),
        val catalogMemberId: String? = null,
        val autoplay: Boolean,
        val deviceName: String,
        val productSpecificId: String? = null,
        val mediaType: ChromecastMediaType,
        val senderInfo: @RawValue ChromecastSenderInfo? = null,
        val configuration: AudioConfiguration? = null,
        val mediaInfo: MediaInfo? = null
) : Parcelable
