package app.dynamicpage2

import app.mvi.Store
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageDestination
import app.navigation.PageState
import f1.i_2
import f1.o3_2
import ok.k_2
import r0.n_2

/**
 * Renders the page body from the current value of pageState, read again on every run so a newer
 * state is picked up.
 */
class DynamicPageContent(
    val pageRepository: PageDestination,
    val pageNavigator: k_2,
    val pageEventHandler: Store<PageState, PageAction, NavigationEffect>,
    val pageHost: DynamicPageViewModel,
    val pageState: o3_2<DynamicPageState>,
) : Function3<n_2, i_2, Int, Unit> {

    override fun invoke(scope: n_2, composer: i_2, flags: Int) {
        // Marks whether the scope changed since the last composition
        val qualifiedFlags = if ((flags and 6) == 0)
            flags or if (composer.K(scope)) 4 else 2
        else flags

        // Skips the content when nothing changed and the composer allows skipping
        if ((qualifiedFlags and 19) != 18 || !composer.t()) {
            // Only the scope bits of qualifiedFlags (and 14) are forwarded, combined with a fixed
            // flag.
            DynamicContent(
                scope,
                pageRepository,
                pageNavigator,
                pageState.getValue(),
                pageEventHandler,
                pageHost,
                composer,
                (qualifiedFlags and 14) or 32768
            )
        } else {
            composer.x()
        }
    }
}
