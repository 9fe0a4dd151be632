/*
 * Builds the main screen's composable tree, providing the options-menu config, screen dimensions
 * and the player's sheet controller around a Scaffold. The bottom bar shows the navigation bar and
 * a snackbar host, and the content lays out the player with the navigation router inside it. The
 * view models arrive as Lazy values and are first read during composition, so creating this host
 * does not create them. Child callbacks either send intents to activity.stateHolder, change the
 * player sheet's expanded state, or launch BottomSheetEffect on the given scope.
 */
package be.zaltator.vrtnu.app.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.utils.LocalConfig
import app.brush.ProvideScreenDimensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.util.SnackbarController
import modal.ProvideModal
import app.navigation.NavigationBar
import app.navigation.NavigationRouter
import app.navigation.NavigationRouterUtil
import app.navigation.NavigationViewModel
import app.compose.screens.NoticeSeverity
import onePlayer.OnePlayerViewModel
import onePlayer.PlayerLayout
import app.consent.screen.OnePlayerModalState
import app.sheet.ModalSheet
import app.compose2.SnackbarHost
import app.compose.StoriesAndPlayerModalInteractionHandler

/**
 * Holds only what invoke needs to compose; it adds no mutable state of its own, so any state lives
 * in the view models, the activity and scaffoldState.
 */
internal class MainBottomSheetHost(
    private val activity: MainActivity,
    private val uiState: Lazy<OnePlayerViewModel>,
    private val scaffoldState: ScaffoldState,
    private val viewModel: SnackbarController,
    private val sheetVisibility: Lazy<NavigationViewModel>,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // Descendants reading LocalConfig get the same bottomSheetOptionsMenu object that
        // BottomSheetEffect closes.
        CompositionLocalProvider(LocalConfig provides activity.bottomSheetOptionsMenu) {
            ProvideScreenDimensions {
                // Reading uiState.value here resolves the Lazy view model on first composition;
                // its sheetController is what both the modal provider and the close callback below
                // act on.
                ProvideModal(uiState.value.sheetController) {
                    ModalSheet {
                        // Snackbar severity follows logLevel, collected only while the lifecycle
                        // is active, and falls back to INFO when null. A click with a null route
                        // does nothing, and a non-null route is sent as a SnackBarLink intent. The
                        // remembered dismiss and action lambdas stay the same instances across
                        // recompositions until their keys change.
                        Scaffold(
                            scaffoldState = scaffoldState,
                            bottomBar = {
                                NavigationBar(sheetVisibility.value)
                                val logLevel = viewModel.logLevel.collectAsStateWithLifecycle()
                                val hostState = scaffoldState.snackbarHostState
                                val severity = logLevel.value ?: NoticeSeverity.INFO
                                val onDismiss: () -> Unit = remember(scaffoldState) {
                                    { scaffoldState.snackbarHostState.currentSnackbarData?.dismiss() }
                                }
                                val onAction: (String) -> Unit = remember(activity, scaffoldState) {
                                    { route ->
                                        activity.stateHolder.sendIntent(MainIntent.SnackBarLink(route))
                                        // Dismissal runs after the link is handed on; with no snackbar
                                        // showing, currentSnackbarData is null and nothing is
                                        // dismissed.
                                        scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                                    }
                                }
                                SnackbarHost(hostState, severity = severity, onDismiss = onDismiss, onClick = { route -> if (route != null) onAction(route) })
                            },
                            // Snackbars are rendered in the bottom bar
                            snackbarHost = { scaffoldState.snackbarHostState }
                        ) {
                            Box(Modifier.fillMaxSize()) {
                                val onePlayerViewModel = uiState.value
                                // The player receives the session manager's current value, and the
                                // trailing block is composed as its content.
                                PlayerLayout(onePlayerViewModel, activity.sessionManager.value) {
                                    val value = uiState.value
                                    StoriesAndPlayerModalInteractionHandler(value, sheetVisibility.value)

                                    val sheetVisibilityValue = sheetVisibility.value
                                    val navController = activity.navController
                                    val castRoute = activity.sessionManager.value
                                    val uiStateRef = uiState
                                    // Keyed on the Lazy wrapper rather than its value, so the
                                    // lambda survives recomposition and still reads the
                                    // controller's state at the moment it runs.
                                    val onClosedAction: () -> Unit = remember(uiStateRef) {
                                        {
                                            // Only an expanded player is collapsed, as the view
                                            // model does for the global collapse action.
                                            val controller = uiStateRef.value.sheetController
                                            if (controller.scope.value == OnePlayerModalState.EXPANDED) {
                                                controller.setExpandedState(OnePlayerModalState.COLLAPSED)
                                            }
                                        }
                                    }
                                    // Launching on the host's scope means the action menu closes
                                    // in a new coroutine rather than inside the router's callback.
                                    val onNavAction: () -> Unit = remember(scope, activity) {
                                        { scope.launch(block = BottomSheetEffect(activity)) }
                                    }
                                    // The router gets the navigation view model, the nav
                                    // controller and the session manager value named castRoute,
                                    // with both callbacks bundled in NavigationRouterUtil.
                                    NavigationRouter(
                                        sheetVisibilityValue,
                                        navController,
                                        castRoute,
                                        NavigationRouterUtil(onClosedAction, onNavAction)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
