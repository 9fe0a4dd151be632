package app.ui.epg

import androidx.compose.runtime.Composable
import app.mvi.MviStore
import app.navigation.NavigationEffect
import app.navigation.NavigationHeaderContent
import app.navigation.PageAction
import app.navigation.PageState
import cast.CastRouteController

/**
 * Content passed to [HeaderWithContent] in the EPG page header item: the navigation header.
 */
class EpgPageBody(
    private val store: MviStore<PageState, PageAction, NavigationEffect>,
    private val callbacks: CastRouteController
) : @Composable () -> Unit {
    /**
     * Identical to EpgPageLoader and EpgPageError. This public variant is the one EpgPageHeader
     * wraps in HeaderWithContent.
     */
    @Composable
    override fun invoke() { NavigationHeaderContent(store, callbacks) }
}
