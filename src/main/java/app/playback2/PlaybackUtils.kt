package app.playback2

import android.annotation.SuppressLint
import app.player2.getConfiguration
import app.util.isLiveStream
import b6.f0_2
import b6.u
import be.zaltator.lib_exoplayer.MediaItemTag
import be.zaltator.player.core.Configuration
import e6.k0_2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import l6.b_2

/**
 * Null when there is no current media item.
 */
@SuppressLint("UnsafeOptInUsageError")
fun getConfiguration(
    eventTime: b_2.a_2,
): Configuration? {
    val mediaItem = getCurrentMediaItem(eventTime) ?: return null
    return mediaItem.getConfiguration()
}

/**
 * Zero when eventTime.b.q() holds. Otherwise the value is read from a fresh window for
 * eventTime.c.
 */
@SuppressLint("UnsafeOptInUsageError")
fun getDurationMillis(eventTime: b_2.a_2): Duration {
    val duration = if (eventTime.b.q()) {
        Duration.ZERO
    } else {
        val window = f0_2.d_2()
        k0_2.g0(eventTime.b.n(eventTime.c, window, 0L).m).toDuration(DurationUnit.MILLISECONDS)
    }
    return duration
}

/**
 * Media info on a MediaItemTag decides first. The window is consulted only without it, and gives
 * false when eventTime.b.q() holds.
 */
@SuppressLint("UnsafeOptInUsageError")
fun isLiveStream(eventTime: b_2.a_2): Boolean {
    var isLive: Boolean
    val mediaInfo = getCurrentMediaItem(eventTime)?.b?.h?.let { it as? MediaItemTag}?.mediaInfo
    if (mediaInfo != null) {
        isLive = mediaInfo.isLiveStream()
    }
    else {
        val timeline = eventTime.b
        isLive = if (timeline.q()) {
            false
        } else {
            val window = f0_2.d_2()
            timeline.n(eventTime.c, window, 0L).a()
        }
    }
    return isLive
}

/**
 * Null when eventTime.b.q() holds. Every call fills its own new window object.
 */
@SuppressLint("UnsafeOptInUsageError")
fun getCurrentMediaItem(eventTime: b_2.a_2): u? {
    if (eventTime.b.q()) return null
    val window = f0_2.d_2()
    return eventTime.b.n(eventTime.c, window, 0L).c
}
