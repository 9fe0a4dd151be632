package app.common

/**
 * A closed set of objects, so a `when` over LoadState needs no else branch.
 */
sealed class LoadState {
    data object InitialLoading : Loading()
    data object BackgroundLoading : LoadState()
    data object SwipeRefreshLoading : LoadState()
    data object Loaded : LoadState()

    /** A fresh state: nothing asked for yet. */
    data object Initial : LoadState()

    /** Nothing is loading (a load ended, or there is nothing to load). */
    data object Idle : LoadState()

    /**
     * A load that replaces what the screen shows (placeholders or a full-screen loader).
     * `LoadState.Loading` itself is a load over content already there; InitialLoading is the
     * first load, with no content yet. `is LoadState.Loading` matches both.
     */
    sealed class Loading : LoadState() {
        companion object : Loading() {
            override fun toString() = "Loading"
        }
    }

    /** A pull-to-refresh over the content already shown. */
    data object Refreshing : LoadState()

    /** A reload after an error, over the content already there. */
    data object Reloading : LoadState()

    /** The next page of a paged list is loading below the content. */
    data object LoadingMore : LoadState()

    /** The load failed. */
    data object Error : LoadState()

    /** The load succeeded with nothing to show. */
    data object Empty : LoadState()
}
