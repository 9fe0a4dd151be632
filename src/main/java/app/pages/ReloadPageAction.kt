/*
 * Sets the shared alpha state to zero, then asks the view model to load the given page with the
 * caller's flags.
 */
package app.pages

import androidx.compose.runtime.MutableState

class ReloadPageAction(
    private val alphaState: MutableState<Float>,
    private val viewModel: ChannelPageViewModel
) : Function3<String, Boolean, Boolean, Unit> {
    override fun invoke(pageId: String, reloadOnError: Boolean, isSilent: Boolean) {
        alphaState.value = 0f
        viewModel.loadPage(reloadOnError, pageId, isSilent)
    }
}
