package app.ui.epg

import app.common.LoadState
import be.zaltator.vrtnu.data.models.EpgChannelNavigation
import be.zaltator.vrtnu.data.models.Page

/**
 * All state needed to render the EPG page detail screen.
 */
data class EpgPageState(
    val pageId: String?,
    val pageLoadingState: LoadState,
    val page: Page.Epg?,
    val channelNavigation: EpgChannelNavigation?,
    val channelNavigationLoadingState: LoadState,
    val exception: Throwable?
)
