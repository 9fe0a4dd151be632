/*
 * Bundles several unrelated zero-argument actions into one function object, choosing the body by
 * id and casting the stored action to the type that branch needs. Each id from 0 to 6 runs one
 * fixed step, and any other id extracts a path from a URL. If the action's type does not match the
 * id, invoking throws ClassCastException.
 */
package app.compose

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import be.zaltator.login.ui.VrtLoginActivity
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.StaticLinks
import be.zaltator.vrtnu.login.LoginActivity
import coil.memory.MemoryCache
import app.compose.screens.UiItem
import app.model.PageType
import app.common.GlobalActions
import app.common.GlobalIntent
import onePlayer.OnePlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DispatchAction(
    private val action: Any?,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            0 -> (action as (AdData2) -> Unit)(AdData2.Tap)
            // Coil sizes the cache as a quarter of the memory it computes as available for this
            // context.
            1 -> MemoryCache.Builder(action as Context).maxSizePercent(0.25).build()
            2 -> {
                val localAction: LoginActivity = action as LoginActivity
                // The scopes extra is added as an explicit null String, so the key is present but
                // holds no value.
                val intent = Intent(localAction, VrtLoginActivity::class.java)
                    .putExtra("scopes", null as String?)
                localAction.activityResultLauncher.launch(intent)
            }

            3 -> {
                val viewModel: OnePlayerViewModel = action as OnePlayerViewModel
                val episodeId = viewModel.dataState.value?.id
                // Metadata is refreshed only when the current data state has an id; the menu
                // reload below runs either way.
                if (episodeId != null) {
                    viewModel.viewModelScope.launch { viewModel.metaDataUpdate(episodeId) }
                }
                val menuController = viewModel.menuController
                menuController.loadComponents(menuController.state.value.activeTabIndex)
                Unit
            }

            4 -> {
                val localAction: UiItem.Program2 = action as UiItem.Program2
                localAction.data.item.onClick?.invoke()
                Unit
            }

            5 -> {
                (action as GlobalActions).handleIntent(
                    GlobalIntent.HandleAction(
                        Action.Link(StaticLinks.PROFILE_PREFERENCES.link, PageType.EXTERNAL, requiresLogin = true)
                    )
                )
                Unit
            }
            6 -> {
                (action as CoroutineScope).launch {
                    // The caller is not held up: launch returns at once, and the new coroutine
                    // only waits two seconds.
                    delay(2000L)
                }
                Unit
            }

            else -> {
                val localAction: wt.h0_2 = action as wt.h0_2
                val url = localAction.g
                // The path starts after "<protocol>://".
                val slashIndex = url.indexOf('/', localAction.l.a.length + 3)
                if (slashIndex == -1) "" else {

                    val hashIndex = url.indexOf('#', slashIndex)

                    // Without a '#', the path runs to the end of the URL; with one, the fragment
                    // and its '#' are excluded.
                    val endIndex = if (hashIndex == -1) url.length else hashIndex

                    slashIndex.run { url.substring(this, endIndex) }
                }
            }
        }
}
