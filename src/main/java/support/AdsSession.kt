package support

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import be.zaltator.player.core.Configuration
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Follows the ad break that the ads loader plays before the content of [configuration]. When the
 * player moves from that ad break into the content, [onAdsCompleted] runs once. The owner launches
 * [start] in [scope] and keeps the launch in [job]; cancelling the job stops watching.
 */
class AdsSession(
    val context: Context,
    val configuration: Configuration,
    private val player: ExoPlayer,
    val scope: CoroutineScope,
    private val onAdsCompleted: () -> Unit,
) {
    var job: Job? = null

    suspend fun start() {
        awaitAdBreakEnd()
        onAdsCompleted()
    }

    /**
     * Resumes on the first transition (automatic or skipped) from an ad into the content. The
     * listener is removed on resume and on cancellation.
     */
    private suspend fun awaitAdBreakEnd() = suspendCancellableCoroutine { continuation ->
        val listener = object : Player.Listener {
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int,
            ) {
                val leftAd = oldPosition.adGroupIndex != C.INDEX_UNSET &&
                    newPosition.adGroupIndex == C.INDEX_UNSET
                val byAdEnd = reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION ||
                    reason == Player.DISCONTINUITY_REASON_SKIP
                if (leftAd && byAdEnd && continuation.isActive) {
                    player.removeListener(this)
                    continuation.resume(Unit)
                }
            }
        }
        player.addListener(listener)
        continuation.invokeOnCancellation { player.removeListener(listener) }
    }
}
