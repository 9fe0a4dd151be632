package app.mvi

/** The screens of this package name the MVI store here; it is [mvi.MviStore]. */
typealias MviStore<S, A, E> = mvi.MviStore<S, A, E>
typealias Store<S, A, E> = mvi.MviStore<S, A, E>
