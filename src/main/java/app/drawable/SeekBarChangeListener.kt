/*
 * Forwards SeekBar events to a PlayerControlsView: progress changes go to its optional
 * onSeekBarProgressChanged callback, and seekBarDragging stays true from touch start until touch
 * stop.
 */
package app.drawable

import android.widget.SeekBar

class SeekBarChangeListener(private val player: PlayerControlsView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        val f = player.onSeekBarProgressChanged
        if (f != null) {
            f.invoke(bar, progress, fromUser)
        }
    }
    override fun onStartTrackingTouch(bar: SeekBar) {
        player.seekBarDragging = true
    }
    override fun onStopTrackingTouch(bar: SeekBar) {
        val pv = player
        val f = pv.onSeekBarStop
        if (f != null) {
            f.invoke(bar)
        }
        // The flag is cleared only after onSeekBarStop runs, so that callback still sees the drag
        // as active.
        pv.seekBarDragging = false
        pv.showControlsDelayed()
    }
}
