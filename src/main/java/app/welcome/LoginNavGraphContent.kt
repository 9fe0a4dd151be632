/*
 * Supplies the login destination's content for a navigation graph. It reports the login static
 * page to analytics, then shows the login content. The navigation callback is a
 * ConsentActionLambda of kind 1, held in the composer's remembered slot and rebuilt only when
 * navController changes. The other two callbacks come directly from the constructor.
 */
package app.welcome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import analytics.TrackStaticPage
import app.consent.screen.ConsentActionLambda
import app.model.BffBrand
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds

class LoginNavGraphContent(
    val navController: NavHostController,
    val onLogin: () -> Unit,
    val onProceed: (BffBrand?) -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        TrackStaticPage(StaticPageIds.LOGIN, composer, 6)
        composer.startReplaceGroup(1167409180)
        val navChanged: Boolean = composer.changed(navController)
        var value: Any? = composer.rememberedValue()
        // The first composition finds Composer.Empty and builds the callback. Later compositions
        // keep the stored one while changed stays false for navController.
        if (navChanged || value == Composer.Empty) {
            value = ConsentActionLambda(navController, 1)
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        val onNavigate = value as () -> Unit
        composer.endReplaceGroup()
        // onNavigate is the remembered callback, while onLogin and onProceed pass through
        // unchanged from the constructor.
        LoginScreenKt.LoginContent(onNavigate, onLogin, onProceed, composer, 0)
    }
}
