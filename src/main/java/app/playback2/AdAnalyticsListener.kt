package app.playback2

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import app.player.AdInfo

/**
 * The ad callbacks of [PlaybackController.PlaybackListener] under the names that the ad event
 * tracker (app.player2.AdEventTracker) calls them by. Each forwards to the listener member that
 * posts the matching ad event (PlaybackTracker.EventListener): loaded -> AdLoadedEvent, break
 * start/end -> AdBreakStart/EndEvent, ad start/complete/skip -> AdStart/End/SkipEvent, error ->
 * AdErrorEvent2 (the item is then reloaded without its ad); after the last ad the state update
 * that content playback resumes with.
 */
typealias AdAnalyticsListener = PlaybackController.PlaybackListener

fun AdAnalyticsListener.onAdLoaded(eventTime: EventTime) = onStarted(eventTime)

fun AdAnalyticsListener.onAdBreakStarted(eventTime: EventTime) = onPrepared(eventTime)

fun AdAnalyticsListener.onAdBreakEnded(eventTime: EventTime) = onEnded(eventTime)

fun AdAnalyticsListener.onAdStarted(eventTime: EventTime, adInfo: AdInfo) = onTrackSelected(eventTime, adInfo)

fun AdAnalyticsListener.onAdCompleted(eventTime: EventTime, adInfo: AdInfo) = onAdSelected(eventTime, adInfo)

fun AdAnalyticsListener.onAdSkipped(eventTime: EventTime, adInfo: AdInfo) = onAudioTrackSelected(eventTime, adInfo)

fun AdAnalyticsListener.onAllAdsCompleted(eventTime: EventTime) = onStopped(eventTime)

fun AdAnalyticsListener.onAdError(eventTime: EventTime, message: String?) = onMediaIdChanged(eventTime, message.toString())
