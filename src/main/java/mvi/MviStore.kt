package mvi

import kotlinx.coroutines.flow.Flow

/**
 * A screen's handle on an MVI view model: the [state] to draw, [dispatch] to send it an intent,
 * and the one-shot [effects] it emits. Screens read the dispatcher under several names.
 */
class MviStore<S, A, E>(
    val state: S,
    val dispatch: (A) -> Any?,
    val effects: Flow<E>,
) {
    val onAction: (A) -> Any? get() = dispatch
    val onIntent: (A) -> Any? get() = dispatch
    val effectFlow: Flow<E> get() = effects
}

typealias MviHandle<S, A, E> = MviStore<S, A, E>
typealias Store<S, A, E> = MviStore<S, A, E>
typealias StateHolder<S, A, E> = MviStore<S, A, E>

/** Builds the store from a state, an intent handler [on] and the effects. */
fun <S, A, E> StateDispatchEffect(state: S, on: (A) -> Any?, effects: Flow<E>): MviStore<S, A, E> =
    MviStore(state, on, effects)
