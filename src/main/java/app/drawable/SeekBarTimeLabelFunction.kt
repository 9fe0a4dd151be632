/*
 * Updates the current time label only for user-made seek bar changes, treating progress as
 * seconds. Non-live content shows the elapsed position, and live content shows the distance to
 * seekBarMax with a leading minus.
 */
package app.drawable

import android.text.format.DateUtils
import android.widget.SeekBar

class SeekBarTimeLabelFunction(private val receiver: PlayerController) : (SeekBar, Int, Boolean) -> Unit {
    override fun invoke(bar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val pv = receiver.playerView
            if (!receiver.player.isLive) {
                val value = DateUtils.formatElapsedTime(progress.toLong())
                pv.currentTimeLabel = value
            } else {
                // live streams show the time remaining until the live edge
                val value = "-" + DateUtils.formatElapsedTime((pv.seekBarMax - progress).toLong())
                // For example, seekBarMax 3600 and progress 3540 give formatElapsedTime(60), so
                // the label reads -01:00.
                pv.currentTimeLabel = value
            }
        }
    }
}
