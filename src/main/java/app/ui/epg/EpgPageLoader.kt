/*
 * Holds the store and cast controller so the navigation header can be drawn later as a composable
 * that takes no arguments, the same way as the other EPG header wrappers.
 */
package app.ui.epg

import androidx.compose.runtime.Composable
import app.mvi.MviStore
import app.navigation.NavigationEffect
import app.navigation.NavigationHeaderContent
import app.navigation.PageAction
import app.navigation.PageState
import cast.CastRouteController

/**
 * Composable content that renders the navigation header for the EPG page.
 */
internal class EpgPageLoader(
    private val store: MviStore<PageState, PageAction, NavigationEffect>,
    private val callbacks: CastRouteController,
) : @Composable () -> Unit {

    /**
     * Forwards both held values unchanged on every call.
     */
    @Composable
    override fun invoke() { NavigationHeaderContent(store, callbacks) }
}
