/*
 * Supplies the welcome destination's content for a navigation graph. It reports the welcome static
 * page to analytics, then shows the welcome screen with the page ids, the login callback and an
 * action that moves to the adult welcome page. That action is a PageActions of kind 0, held in the
 * composer's remembered slot.
 */
package app.welcome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.model.BffBrand
import analytics.TrackStaticPage
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds

class LoginNavContent(
    val pageIds: List<String>,
    val navController: NavHostController,
    val onLoginAction: (BffBrand?) -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        TrackStaticPage(StaticPageIds.WELCOME, composer, 6)
        composer.startReplaceGroup(1167396930)
        val navChanged: Boolean = composer.changed(navController)
        var value: Any? = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing stored yet, so the first composition always
        // builds the action. Later compositions reuse it unless changed reports that navController
        // differs from the one seen before.
        if (navChanged || value == Composer.Empty) {
            value = PageActions(navController, 0)
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        val toAdultWelcome = value as () -> Unit
        composer.endReplaceGroup()
        SpacesKt.WelcomeScreen(0, composer, pageIds, toAdultWelcome, onLoginAction)
    }
}
