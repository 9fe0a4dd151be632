package app.drawable

import android.view.View

// kind 0 handles the player's live indicator, any other kind forwards the click to a view callback
class LiveIndicatorClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Kind 0 needs a PlayerControlsView; other kinds need a (View) -> Any? function, whose
        // result is ignored.
        when (kind) {
            0 -> {
                val playerView = target as PlayerControlsView
                playerView.onLiveIndicatorClick?.invoke()
            }
            else -> {
                (target as (View) -> Any?).invoke(view)
            }
        }
    }
}
