package mvi

import kotlinx.coroutines.Job

/**
 * A screen's view model in the model-view-intent style: the screen sends intents, the view model
 * handles each one in its own coroutine and publishes state of type [S] and one-shot effects of
 * type [E].
 */
interface MviViewModel<S, I, E> {

    /** Handles [intent]; the returned job ends when its handling is done. */
    fun sendIntent(intent: I): Job
}
