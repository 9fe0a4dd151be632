/*
 * Click handler that passes its bound provider to the given callback, ignoring which view was
 * clicked.
 */
package app.login4

import android.view.View
import be.zaltator.login.userservices.model.SocialProvider

internal class SocialProviderClickListener(
    private val onClick: (SocialProvider) -> Unit,
    private val provider: SocialProvider,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        onClick.invoke(provider)
    }
}
