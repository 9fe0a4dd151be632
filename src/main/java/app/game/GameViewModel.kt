/*
 * Holds the game screen's state and runs its commands. LoadGame fetches the game by id, stores it
 * in the state flow, and then starts a loop. That loop fetches an access token every 10 seconds
 * and emits it as an effect for the screen to forward. Polling needs a loaded game, and pollJob
 * holds the one running loop so that it can be replaced or cancelled.
 */
package app.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.mvi.MviViewModel
import app.repository.GameRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Environment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class GameViewModel internal constructor(
    private val repository: AccountRepository,
    private val api: GameRepository,
    environment: Environment.Prod,
) : ViewModel(), MviViewModel<GameCommand> {

    /**
     * Keeps at most one polling loop running. Restarting or stopping polling cancels the loop it
     * holds.
     */
    var pollJob: Job? = null

    private val _state = MutableStateFlow(
        State(
            versionName = "4.3.2-mobile",
            applicationId = "be.zaltator.vrtnu",
            environmentData = environment,
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    private val _effect = MutableSharedFlow<AuthCommand>()
    val effect: SharedFlow<AuthCommand> = _effect.asSharedFlow()

    init {
        viewModelScope.launch { }
    }

    /**
     * Each command runs in its own viewModelScope coroutine. Two LoadGame commands can therefore
     * overlap, and the last response to arrive wins.
     */
    override fun onIntent(intent: GameCommand) = viewModelScope.launch {
        when (intent) {
            is GameCommand.LoadGame -> loadGame(intent.gameId)
            GameCommand.StartPolling -> startPollingAccessToken()
            GameCommand.StopPolling -> stopPolling()
        }
    }

    override fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * isLoading is cleared on both success and failure, so the screen never stays in its loading
     * state after a response.
     */
    private suspend fun loadGame(id: String) {
        updateState { copy(isLoading = true) }

        when (val response = api.getGame(id)) {
            is ApiResponse.Success -> {
                updateState {
                    copy(isLoading = false, currentGame = response.body)
                }
                // This has to come after the state update, because startPollingAccessToken returns
                // early while currentGame is still null.
                startPollingAccessToken()
            }
            // Without a game there is nothing to show or to send tokens to.
            else -> updateState { copy(isLoading = false) }
        }
    }

    fun startPollingAccessToken() {
        if (state.value.currentGame == null) return

        // Cancelling first stops a second StartPolling from running two loops. The new loop
        // fetches a token at once instead of waiting out the old delay.
        pollJob?.cancel()
        pollJob = null

        // Pushes a fresh access token to the game every 10 seconds
        pollJob = viewModelScope.launch {
            while (true) {
                val accessToken = repository.getAccessToken()
                // The emit runs in a separate coroutine so a slow collector cannot stretch the
                // 10-second cadence. This coroutine is not a child of pollJob, so it can still
                // deliver a token after polling is cancelled.
                viewModelScope.launch {
                    _effect.emit(AuthCommand.UpdateAccessToken(accessToken))
                }
                // Cancelling pollJob ends the loop while it is suspended here.
                delay(10.seconds)
            }
        }
    }

    /**
     * MutableStateFlow.update retries the reducer if another update lands in between. Reducers
     * must therefore be pure copy() transforms.
     */
    fun updateState(reducer: State.() -> State) {
        _state.update { it.reducer() }
    }
}
