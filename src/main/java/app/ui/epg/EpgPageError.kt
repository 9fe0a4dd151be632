/*
 * Wraps the navigation header as a composable that takes no arguments, holding the store and cast
 * controller so the header can be drawn later without passing them again.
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
internal class EpgPageError(
    private val store: MviStore<PageState, PageAction, NavigationEffect>,
    private val callbacks: CastRouteController
) : @Composable () -> Unit {
    /**
     * Each call forwards both held values unchanged.
     */
    @Composable
    override fun invoke() { NavigationHeaderContent(store, callbacks) }
}
