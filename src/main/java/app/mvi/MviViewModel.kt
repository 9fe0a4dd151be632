package app.mvi

import kotlinx.coroutines.Job

/**
 * A view model that takes the screen's intents one at a time and polls while the screen shows.
 */
interface MviViewModel<I> {

    /** Handles [intent]; the returned job ends when its handling is done. */
    fun onIntent(intent: I): Job

    /** Stops any polling the view model runs for its screen. */
    fun stopPolling()
}
