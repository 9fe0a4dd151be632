/*
 * Runs the main view model's start sequence. It fetches the remote config and, if that succeeds,
 * branches on the stored auth zone to launch either the authenticated or the non-authenticated
 * flow in viewModelScope.
 */
package app.main2

import androidx.lifecycle.viewModelScope
import be.zaltator.vrtnu.app.ui.main.MainViewModel
import kotlinx.coroutines.launch
import app.model.AuthState
import be.zaltator.vrtnu.app.ui.main.runAuthenticationFlowCoroutine

internal class MainViewModelStartTask(
    private val viewModel: MainViewModel,
    private val skipProfileSelection: Boolean,
    private val startPage: String?,
) {
    suspend fun run() {
        // A null config ends run early, and no flow is launched.
        val config = viewModel.fetchRemoteConfig() ?: return
        val prefs = viewModel.preferences

        when (prefs.getAuthZone()) {
            AuthState.Authenticated -> {
                val contentZone = prefs.getContentZone()
                // The flow is launched in viewModelScope, so run returns right away and the flow
                // is cancelled together with the view model.
                viewModel.viewModelScope.launch {
                    viewModel.runAuthenticationFlowCoroutine(
                        zone = contentZone,
                        config = config,
                        shouldIgnoreProfileSelection = skipProfileSelection,
                        playableType = startPage,
                    )
                }
            }

            // Worked values: with the flag true and skip false, openProfileSelection is !(true ||
            // false) = false; with both false, it is true. The flag defaults to false when the key
            // is absent.
            AuthState.NonAuthenticated -> {
                // Profile selection is not opened when the stored flag is set or the caller skips it
                val openProfileSelection = !(prefs.preferences.getBoolean(
                    "open_profile_selection_on_start",
                    false
                ) || skipProfileSelection)
                viewModel.viewModelScope.launch {
                    viewModel.runNonAuthenticationFlow(
                        openProfileSelection = openProfileSelection,
                        startPage = startPage,
                    )
                }
            }
        }
    }
}
