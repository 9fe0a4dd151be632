package app.playback2

import android.annotation.SuppressLint
import app.player2.configuration
import androidx.media3.common.Timeline
import androidx.media3.common.MediaItem
import be.zaltator.lib_exoplayer.MediaItemTag
import be.zaltator.lib_exoplayer.isLiveStream
import be.zaltator.player.core.Configuration
import androidx.media3.common.util.Util
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Null when there is no current media item.
 */
@SuppressLint("UnsafeOptInUsageError")
fun getConfiguration(
    eventTime: AnalyticsListener.EventTime,
): Configuration? {
    val mediaItem = getCurrentMediaItem(eventTime) ?: return null
    return mediaItem.configuration
}

/**
 * Zero when eventTime.timeline.isEmpty holds. Otherwise the value is read from a fresh window for
 * eventTime.c.
 */
@SuppressLint("UnsafeOptInUsageError")
fun getDurationMillis(eventTime: AnalyticsListener.EventTime): Duration {
    val duration = if (eventTime.timeline.isEmpty) {
        Duration.ZERO
    } else {
        val window = Timeline.Window()
        Util.usToMs(eventTime.timeline.getWindow(eventTime.windowIndex, window, 0L).durationUs).toDuration(DurationUnit.MILLISECONDS)
    }
    return duration
}

/**
 * Media info on a MediaItemTag decides first. The window is consulted only without it, and gives
 * false when eventTime.timeline.isEmpty holds.
 */
@SuppressLint("UnsafeOptInUsageError")
fun isLiveStream(eventTime: AnalyticsListener.EventTime): Boolean {
    var isLive: Boolean
    val mediaInfo = getCurrentMediaItem(eventTime)?.localConfiguration?.tag?.let { it as? MediaItemTag}?.mediaInfo
    if (mediaInfo != null) {
        isLive = mediaInfo.isLiveStream()
    }
    else {
        val timeline = eventTime.timeline
        isLive = if (timeline.isEmpty) {
            false
        } else {
            val window = Timeline.Window()
            timeline.getWindow(eventTime.windowIndex, window, 0L).isLive()
        }
    }
    return isLive
}

/**
 * Null when eventTime.timeline.isEmpty holds. Every call fills its own new window object.
 */
@SuppressLint("UnsafeOptInUsageError")
fun getCurrentMediaItem(eventTime: AnalyticsListener.EventTime): MediaItem? {
    if (eventTime.timeline.isEmpty) return null
    val window = Timeline.Window()
    return eventTime.timeline.getWindow(eventTime.windowIndex, window, 0L).mediaItem
}
