/*
 * Shows the login gate: it starts analytics, then shows a navigation host whose start destination
 * is the welcome route.
 */
package app.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsEffect
import app.model.BffBrand
import app.welcome.NavHostBuilderAction

@Composable
fun loginGate(
    pageIds: List<String>,
    proceedWithoutLoginAction: (BffBrand?) -> Unit,
    toLogin: () -> Unit
) {
    AnalyticsEffect()
    val navController = rememberNavController()
    val startScreen: String = WelcomePage.WELCOME.page
    // The graph builder is remembered on all four inputs, so it is rebuilt only when one of them
    // changes. It is a NavHostBuilderAction of kind 1 that receives the page ids, the controller
    // and both callbacks.
    NavHost(
        navController = navController,
        startDestination = startScreen,
        builder = remember(
            pageIds,
            navController,
            proceedWithoutLoginAction,
            toLogin
        ) { NavHostBuilderAction(pageIds, navController, proceedWithoutLoginAction, toLogin, 1) }
    )
}
