/*
 * Implements one Function1 whose behaviour is chosen by index at construction. Each branch casts
 * the captured object and the incoming value to the types it expects, then sets accessibility
 * semantics, builds an inline player view, adds a list item or sends profile intents. A wrong
 * pairing of index, captured and value fails with ClassCastException at the first cast.
 * Side-effect branches return Unit, index 2 returns the built view, and index 1 returns whatever
 * its delegate returns.
 */
package app.ui.card

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.profile.ProfileActivity
import be.zaltator.vrtnu.profile.ProfileIntent
import app.cast2.CastButtonHost
import cast.CastRouteController
import com.lorrefen.cmplibrary.core.web.ConsentWebView
import com.lorrefen.cmplibrary.core.web.`ConsentWebView$chromeClient$1`
import app.carousel.MenuItem
import app.playback3.OnePlayerHolder
import app.playback3.OnePlayerManager
import onePlayer.OnePlayerViewModel
import app.platform.InlinePlayerView
import app.dynamicpage.PresentersListItemContent
import be.zaltator.vrtnu.data.models.ProgramHeader
import app.drawable.ViewItem

// Several small callbacks sharing one class; [index] selects which one runs on [captured].
class ActionLambda2(
    @JvmField val captured: Any?,
    @JvmField val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Index 0 uses the captured ProgramHeader's accessibilityTitle as the node's
                // spoken description.
                receiver.contentDescription = (captured as ProgramHeader).accessibilityTitle
                Unit
            }
            1 -> `ConsentWebView$chromeClient$1`.a(captured as ConsentWebView, value as String)
            2 -> {
                val context = value as Context
                // The player view is wired to the shared manager and player id and gets a cast
                // button as its custom item. It is raised as a media overlay before being
                // attached, so its surface draws above other surface views while staying beneath
                // the window.
                val manager = OnePlayerHolder.manager
                val playerId = OnePlayerManager.playerId
                val castRouteController = captured as CastRouteController
                val castButtonHost = CastButtonHost(context, castRouteController)
                val viewItem = ViewItem.CustomItem(castButtonHost)
                val playerView = InlinePlayerView(playerId, context, viewItem)
                playerView.surfaceView.setZOrderMediaOverlay(true)
                manager.attachPlayerView(playerView)
                playerView
            }
            3 -> {
                val scope = value as LazyListScope
                val component = captured as DynamicPageComponent
                scope.item { PresentersListItemContent(component) }
                Unit
            }
            4 -> {
                val receiver = value as SemanticsPropertyReceiver
                // The spoken state is a fixed prefix plus the view model's current speed in string
                // form, read each time this semantics block runs. The role marks the node as a
                // button.
                receiver.stateDescription = "Snelheid " + (captured as OnePlayerViewModel).currentSpeed()
                receiver.contentDescription = "Afspeelsnelheid"
                receiver.role = Role.Button
                Unit
            }
            5 -> {
                // A null profile info passes the cast and reaches SwitchProfile unchanged.
                val info = value as SubProfileInfo?
                val activity = captured as ProfileActivity
                // The PIN error is cleared before the activity's view model switches the profile.
                activity.viewModel.sendIntent(ProfileIntent.ResetPincodeError)
                activity.viewModel.sendIntent(ProfileIntent.SwitchProfile(info, null))
                Unit
            }
            else -> {
                val receiver = value as SemanticsPropertyReceiver
                // Every index outside 0 to 5 ends here. The captured item must be a MenuItem.Link
                // or the second cast throws, and its title gets a ", link" suffix in the
                // description.
                val link = (captured as MenuItem) as MenuItem.Link
                receiver.contentDescription = "${link.title}, link"
                Unit
            }
        }
    }
}
