package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * How a configuration's playback progress is handled: whether it is reported (for resume points
 * and "continue watching"), whether playback resumes from the saved point, and which platform the
 * reports name.
 */
@Serializable
@Parcelize
data class ProgressConfig(
    val shouldTrackProgress: Boolean,
    val shouldResume: Boolean,
    val platformType: ProgressPlatformType,
) : Parcelable
