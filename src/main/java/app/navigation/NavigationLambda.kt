/*
 * Acts as one function object that does one of two jobs, chosen by variant. Variant 0 registers
 * the app's screens on a navigation graph builder, and any other value handles a date picked in
 * the programme-guide picker. The four constructor slots change meaning with the variant, and
 * invoke casts them to the types that variant needs, so a value of the wrong class makes a cast
 * throw when invoked. Screens are registered through composeRoute with one shared store and
 * controller, while a picked date updates state and may ask the guide view model to load a page.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import be.zaltator.vrtnu.data.models.EpgChannelNavigation
import app.prefs.UserPreferences
import app.sheet.VnuDatePickerItem
import app.ui.epg.EpgPageState
import app.ui.epg.EpgViewModel
import app.ui.epg.buildChannelLink
import cast.CastRouteController
import mvi.MviStore

/**
 * Each parameter name joins its variant-0 meaning and its other-variant meaning with Or. The
 * argument to invoke follows the same split: a NavGraphBuilder for variant 0 and a
 * VnuDatePickerItem otherwise.
 */
internal class NavigationLambda(
    private val navigationOrSelectedDate: Any?,
    private val navControllerOrChannelItem: Any?,
    private val preferencesOrViewModel: Any?,
    private val castControllerOrPageState: Any?,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val builder = p1 as NavGraphBuilder
                val navigation = navigationOrSelectedDate as MviStore<PageState, PageAction, NavigationEffect>
                // Every route below shares this store and controller, so each screen's ChangeRoute
                // action from composeRoute reaches the same store.
                val navController = navControllerOrChannelItem as NavHostController

                builder.composeRoute(
                    NavigationRoute.Home,
                    navigation,
                    navController,
                    animated = false,
                    content = ArticlePageContent(navigation)
                )
                builder.composeRoute(
                    NavigationRoute.Link,
                    navigation,
                    navController,
                    animated = false,
                    content = EpisodePageContent(navigation)
                )
                builder.composeRoute(
                    NavigationRoute.Search,
                    navigation,
                    navController,
                    animated = false,
                    content = BannerContent(navigation)
                )
                builder.composeRoute(
                    NavigationRoute.Downloads,
                    navigation,
                    navController,
                    animated = false,
                    content = navigationContent
                )
                builder.composeRoute(
                    NavigationRoute.Channels,
                    navigation,
                    navController,
                    animated = false,
                    content = ChannelContent(preferencesOrViewModel as UserPreferences, navigation)
                )
                builder.composeRoute(
                    NavigationRoute.Favorites,
                    navigation,
                    navController,
                    animated = false,
                    content = DefaultPageContent(navigation)
                )
                // Only the EPG screen needs the cast controller, which is taken from the fourth
                // slot.
                builder.composeRoute(
                    NavigationRoute.EPG,
                    navigation,
                    navController,
                    animated = false,
                    content = MediaRouteContent(
                        navigation,
                        castControllerOrPageState as CastRouteController
                    )
                )
                builder.composeRoute(
                    NavigationRoute.Game,
                    navigation,
                    navController,
                    animated = false,
                    content = NotificationContent(navigation)
                )
                // Stories is the only route registered with animated = true, so only it gets the
                // enter and exit transitions. NotificationSettings is defined in NavigationRoute
                // but is not registered by this builder.
                builder.composeRoute(
                    NavigationRoute.Stories,
                    navigation,
                    navController,
                    animated = true,
                    content = SettingsContent(navigation)
                )
            }

            else -> {
                // The picked date is stored before any load, so the picker shows the new selection
                // even when no page load follows.
                val item = p1 as VnuDatePickerItem
                (navigationOrSelectedDate as MutableState<VnuDatePickerItem>).value = item

                val itemRoute = buildChannelLink(
                    navControllerOrChannelItem as EpgChannelNavigation.Item,
                    item
                )
                // A load starts only when a link was built and it differs from the page already
                // shown. Picking a date whose link equals the current pageId changes the selection
                // and does nothing more.
                if (itemRoute != null && itemRoute != (castControllerOrPageState as State<EpgPageState>).value.pageId) {
                    (preferencesOrViewModel as EpgViewModel).loadPage(itemRoute, false)
                }
            }
        }
    }
}
