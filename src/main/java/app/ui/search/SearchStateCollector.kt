package app.ui.search

/**
 * Runs a search with the current search data.
 */
suspend fun SearchStateCollector(viewModel: SearchViewModel) {
    // Reruns the search with the current search data unchanged.
    viewModel.search(viewModel.searchDataState.value)
}
