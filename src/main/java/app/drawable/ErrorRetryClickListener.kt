/*
 * On click, hides the error view and reloads the player's current configuration; when there is no
 * configuration, nothing is reloaded.
 */
package app.drawable

import android.view.View

class ErrorRetryClickListener(private val errorView: ErrorView, private val owner: PlayerController):
    View.OnClickListener {
    override fun onClick(view: View) {
        errorView.visibility = View.GONE
        owner.player.configuration?.let { owner.player.load(it,null) } //load again
    }
}
