/*
 * Fills its list item with a full-size box and centres the header wrapper in it, passing along the
 * store and cast controller that the navigation header reads.
 */
package app.ui.epg

import app.compose.lambda.HeaderComposable.HeaderWithContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.mvi.MviStore
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageState
import cast.CastRouteController

/**
 * LazyColumn item shown while the EPG page is idle or loading:
 * a centered [HeaderWithContent] holding [EpgPageBody].
 */
class EpgPageHeader(
    private val store: MviStore<PageState, PageAction, NavigationEffect>,
    private val callbacks: CastRouteController
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope argument is not used; the item only draws the header.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A fresh EpgPageBody is built on each composition and called at once inside the
            // wrapper's content slot.
            HeaderWithContent { EpgPageBody(store, callbacks)() }
        }
    }
}
