package app.welcome

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import analytics.TrackStaticPage
import app.model.BffBrand
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds

/**
 * The login gate's navigation graph (loginGate builds it with kind 1; no other kind is used): the
 * welcome page (WELCOME, tracked as the WELCOME page) whose log-in button leads to the adult
 * welcome page (WELCOME_ADULT, tracked as LOGIN), which logs in, proceeds without login or goes
 * back to the welcome page. LoginNavContent and LoginNavGraphContent are the compiled form of
 * these two destinations.
 */
class NavHostBuilderAction(
    private val pageIds: List<String>,
    private val navController: NavHostController,
    private val proceedWithoutLoginAction: (BffBrand?) -> Unit,
    private val toLogin: () -> Unit,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(WelcomePage.WELCOME.page) {
            TrackStaticPage(StaticPageIds.WELCOME)
            WelcomeScreen(
                pageIds,
                { navController.navigate(WelcomePage.WELCOME_ADULT.page) },
                // The welcome page's only way on without login is its kids button (the kids zone).
                { brand -> proceedWithoutLoginAction(brand) },
            )
        }
        builder.composable(WelcomePage.WELCOME_ADULT.page) {
            TrackStaticPage(StaticPageIds.LOGIN)
            LoginContent(
                { navController.popBackStack() },
                toLogin,
                { brand -> proceedWithoutLoginAction(brand) },
            )
        }
    }
}
