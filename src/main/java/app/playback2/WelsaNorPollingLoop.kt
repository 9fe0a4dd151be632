/*
 * Turns each polled WelsaNor response into display metadata. It estimates the wall-clock time of
 * the content being played and picks the response entry whose window matches it. Gaps are filled
 * from the live fallbacks, and the manager's callback is called only on a change. collectLatest
 * abandons work on an older response once a newer one arrives.
 */
package app.playback2

import androidx.media3.common.Timeline
import app.media.DataMatrixWriter
import be.zaltator.mobile.lib.data.WelsaNorResponse
import be.zaltator.player.core.MetaData
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import java.util.Date
import java.util.LinkedHashMap

class WelsaNorPollingLoop(private val manager: WelsaNorManager) {
    suspend fun startPolling() {
        manager.flow.cancellable().collectLatest { newData: WelsaNorResponse? ->
            val player = manager.player
            val currentTimeline = player.currentTimeline
            val timeline = Timeline.Window()
            // Fills the window of the current item; Util.getNowUnixTimeMs turns its
            // elapsedRealtimeEpochOffsetMs into a wall-clock reading and uses the system clock
            // when that offset is unset.
            currentTimeline.getWindow(player.currentMediaItemIndex, timeline, 0)
            // For example, a clock reading of N ms with a position of 30,000 gives N − 30,000.
            val epochTimeAtStart =
                androidx.media3.common.util.Util.getNowUnixTimeMs(timeline.elapsedRealtimeEpochOffsetMs) - player.currentPosition
            var currentEpochTime = Date(epochTimeAtStart)
            // Negative only when the position exceeds the clock reading; the time then becomes now
            // minus delayInSeconds, subtracted as 25,000 ms.
            if (currentEpochTime.time < 0) {
                currentEpochTime = Date(
                    androidx.media3.common.util.Util.getNowUnixTimeMs(timeline.elapsedRealtimeEpochOffsetMs) - delayInSeconds
                )
            }
            var metaData: MetaData? = null

            val previousStart = newData?.previous?.window?.start
            val previousEnd = newData?.previous?.window?.end
            // Both bounds are inclusive, and the previous entry wins whenever the time falls
            // inside its window, even if a now entry exists.
            if (previousStart != null && previousEnd != null &&
                currentEpochTime >= previousStart &&
                currentEpochTime <= previousEnd
            ) {
                newData?.previous?.let {
                    metaData = DataMatrixWriter.toMetaData(it)
                }
            } else if (newData?.now != null) {
                newData.now?.let {
                    metaData = DataMatrixWriter.toMetaData(it)
                }
            } else {
                val broadcastStart = newData?.previous?.broadcast?.window?.start
                val broadcastEnd = newData?.previous?.broadcast?.window?.end
                // Last resort is the previous entry's broadcast window; if it misses too, metaData
                // stays null and every field below takes its fallback.
                if (broadcastStart != null && broadcastEnd != null &&
                    currentEpochTime >= broadcastStart &&
                    currentEpochTime <= broadcastEnd
                ) {
                    val title = newData?.previous?.broadcast?.mediaMetadata?.title
                        ?: newData?.previous?.program?.mediaMetadata?.title
                    val subtitle =
                        newData?.previous?.broadcast?.presenters?.let {
                            DataMatrixWriter.joinPresenterNames(it)
                        }

                    // Images are tried in order: PRESENTER in links, PRESENTER then DAB in the
                    // broadcast image links, then the url of the first image link.
                    var image = newData?.previous?.links?.let {
                        DataMatrixWriter.findImageUrl("PRESENTER", it)
                    }
                    if (image == null) {
                        image = newData?.previous
                            ?.broadcast?.imageLinks?.let {
                                DataMatrixWriter.findImageUrl("PRESENTER", it)
                            }
                    }
                    if (image == null) {
                        image =
                            newData?.previous?.broadcast?.imageLinks?.let {
                                DataMatrixWriter.findImageUrl("DAB", it)
                            }
                    }
                    if (image == null) {
                        image =
                            newData?.previous
                                ?.broadcast?.imageLinks?.imageLinks?.getOrNull(0)?.url
                    }

                    metaData = MetaData(title, subtitle, image)
                }
            }

            val oldMetadata = manager.metaData ?: MetaData()

            val updatedEntries =
                LinkedHashMap<String, String>(oldMetadata.extras ?: emptyMap())

            // delete previous song extras
            updatedEntries.remove("vrt_player_song_title")
            updatedEntries.remove("vrt_player_song_artist")
            updatedEntries.remove("vrt_player_song_author")

            val liveConfiguration = manager.liveConfiguration

            // Title, subtitle and image each fall back to the live configuration on their own, so
            // a partial entry is completed field by field.
            val finalTitle = if (metaData?.title == null) {
                liveConfiguration.fallbackTitle
            } else {
                metaData!!.title
            }
            val finalSubtitle = if (metaData?.subtitle == null) {
                liveConfiguration.fallbackSubtitle
            } else {
                metaData!!.subtitle
            }
            val finalImage = if (metaData?.image == null) {
                liveConfiguration.fallbackImage
            } else {
                // Replaces every case-sensitive "orig" in the URL; for example, .../orig/a.jpg
                // becomes .../podcast/a.jpg.
                metaData!!.image!!.replace("orig", "podcast", false)
            }

            val finalExtras = metaData?.extras ?: emptyMap()

            // copy keeps every other field of the old metadata; in the extras sum, the new entries
            // win on equal keys.
            val newMetaData = oldMetadata.copy(
                title = finalTitle,
                subtitle = finalSubtitle,
                image = finalImage,
                extras = updatedEntries + finalExtras
            )
            // An equal result triggers no callback. The manager's value is stored before the
            // callback runs, so it stays set even if a newer response cancels the callback.
            if (newMetaData != manager.metaData) {
                manager.metaData = newMetaData
                manager.metaDataCallback(newMetaData)
            }
        }
    }

    companion object {
        private const val delayInSeconds = 25000L
    }
}
