package app.game

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageState
import mvi.MviStore
import org.koin.androidx.compose.koinViewModel

/** The game page's handle on its view model: the game state, its commands and token updates. */
typealias MviModel<S, A, E> = MviStore<S, A, E>

/**
 * The game page: the game of [gameId] in its web view, full screen under a hidden header. The
 * game is loaded when the page opens; the token polling stops when the page leaves.
 */
@Composable
fun GameScreen(
    viewModel: MviStore<PageState, PageAction, NavigationEffect>,
    gameId: String,
    gameViewModel: GameViewModel = koinViewModel(),
) {
    val state by gameViewModel.state.collectAsStateWithLifecycle()
    val model = MviModel(state, gameViewModel::onIntent, gameViewModel.effect)

    LaunchedEffect(gameId) {
        viewModel.dispatch(PageAction.HideHeader)
        gameViewModel.onIntent(GameCommand.LoadGame(gameId))
    }
    DisposableEffect(gameViewModel) {
        onDispose { gameViewModel.onIntent(GameCommand.StopPolling) }
    }

    GameWebView(
        modifier = Modifier.fillMaxSize(),
        model = model,
        gameId = gameId,
    )
}
