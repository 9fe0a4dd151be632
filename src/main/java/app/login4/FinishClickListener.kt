/*
 * Closes the given activity on any click, whatever view was clicked.
 */
package app.login4

import be.zaltator.login.ui.VrtLinkSocialAccount

/**
 * Closes the activity when clicked.
 */
internal class FinishClickListener(
    private val activity: VrtLinkSocialAccount
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        activity.finish()
    }
}
