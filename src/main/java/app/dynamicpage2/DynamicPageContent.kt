/*
 * Wraps a page's dependencies as a composable function of a BoxWithConstraintsScope and passes
 * them all to DynamicContent each time it is invoked.
 */
package app.dynamicpage2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageDestination
import app.navigation.PageState
import com.google.accompanist.swiperefresh.SwipeRefreshState
import mvi.MviStore

internal class DynamicPageContent(
    val pageRepository: PageDestination,
    val pageNavigator: SwipeRefreshState,
    val pageEventHandler: MviStore<PageState, PageAction, NavigationEffect>,
    val pageHost: DynamicPageViewModel,
    val pageState: State<DynamicPageState>,
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Reading pageState.value during composition makes this composable recompose whenever the
        // page state changes, so DynamicContent always gets the latest snapshot.
        scope.DynamicContent(
            pageRepository,
            pageNavigator,
            pageState.value,
            pageEventHandler,
            pageHost,
        )
    }
}
