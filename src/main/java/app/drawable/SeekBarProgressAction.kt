/*
 * Seeks the player to the seek bar's position, and a null bar does nothing.
 */
package app.drawable

import android.widget.SeekBar

class SeekBarProgressAction(private val controller: PlayerController): (SeekBar?) -> Unit {
        override fun invoke(seekBar: SeekBar?) {
            val bar = seekBar
            if (bar != null) {
                // For live streams the progress is an offset from the start of the buffered range:
                // a start of 100 and progress of 30 seek to 130. Without a range, no seek happens.
                if (controller.player.isLive) {
                    controller.player.bufferedRange?.let { range ->
                        controller.player.seekTo(range.start + bar.progress)
                    }
                } else {
                    controller.player.seekTo(bar.progress.toDouble())
                }
            }
        }

}
