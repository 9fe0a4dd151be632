package app.common

/**
 * A closed set of objects, so a `when` over LoadState needs no else branch.
 */
sealed class LoadState {
    data object InitialLoading : LoadState()
    data object BackgroundLoading : LoadState()
    data object SwipeRefreshLoading : LoadState()
    data object Loaded : LoadState()
}
