package shortform.playback

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl

/**
 * How far ShortformPlayerPool's preload manager prepares each item, from its list position (its
 * ranking data) and the pool's active index, read afresh on each call through [currentIndex]:
 * the next two items are loaded up to their first seconds, so swiping on starts at once; the
 * item before and the third one ahead only get their source prepared; items further away are not
 * preloaded.
 */
class ShortformPreloadStatusControl(
    private val currentIndex: kotlin.jvm.functions.Function0<Any>,
) : TargetPreloadStatusControl<Int> {

    override fun getTargetPreloadStatus(rankingData: Int): DefaultPreloadManager.Status? {
        val distance = rankingData - (currentIndex() as Int)
        return when {
            distance == 1 || distance == 2 ->
                DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_LOADED_TO_POSITION_MS, PRELOAD_POSITION_MS)
            distance == -1 || distance == 3 ->
                DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_SOURCE_PREPARED)
            else -> null
        }
    }

    private companion object {
        /** How much of a next item is loaded ahead (ms from its start). */
        const val PRELOAD_POSITION_MS = 3000L
    }
}
