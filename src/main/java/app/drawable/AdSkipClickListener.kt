/*
 * Forwards each click to the controls' ad-skip callback, doing nothing when it is null.
 */
package app.drawable

import android.view.View

class AdSkipClickListener(private val controls: PlayerControlsView):
     View.OnClickListener {
    override fun onClick(v: View) {
        controls.onAdSkipButtonClick?.invoke()
        return

    }
}
