package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The player `PlaybackConfiguration` class serves as an Android Parcelable and serializable version of the
 * player playback configuration.
 */
@Parcelize
@Serializable
data class PlaybackConfiguration(
    val liveStreamProgramStartDateTime: String? = null,
    val videoQuality: VideoQuality = VideoQuality.MAXIMUM
): Parcelable
