package app.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.SearchRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.ContainerNavigation
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.SearchData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the search page state and runs searches through the repository. Each new search replaces
 * the previous one, and the screen reads the result from state.
 */
class SearchViewModel(
    private val repository: SearchRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    private val uiState = MutableStateFlow(SearchPageState())
    private val searchData = MutableStateFlow(SearchData())
    /**
     * Read-only view of the page state; every write in this class goes through uiState.update.
     */
    val state: StateFlow<SearchPageState> = uiState

    /** The search asked for last (the query the search field shows, which a retry runs again). */
    val searchDataState: StateFlow<SearchData> =
        uiState.map { it.searchData }.stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.searchData)

    /**
     * The coroutine collecting the current search's responses, replaced by each search call so
     * only the latest query can write results.
     */
    private var searchJob: Job? = null
    /**
     * Lets the collector below ignore the first value of searchData; it is cleared after that
     * first emission, so later values are searched.
     */
    private var skipNextUpdate = true

    init {
        viewModelScope.launch(coroutineDispatcher) {
            SearchStateCollector(this@SearchViewModel)
        }

        // Observe changes in the search data and trigger a search; the first value is skipped
        viewModelScope.launch(coroutineDispatcher) {
            searchData.collect { newValue ->
                if (!skipNextUpdate) {
                    search(newValue)
                }
                skipNextUpdate = false
            }
        }
    }

    /**
     * Synchronized on the view model so that cancelling the old job and storing the new one happen
     * as one step when calls come from different threads.
     */
    fun search(searchData: SearchData): Unit = synchronized(this) {
        searchJob?.cancel()
        // The query is stored, loading set and any old error cleared before the request starts, so
        // the state already shows the new query while it runs.
        uiState.update { it.copy(searchData = searchData, loading = true, exception = null) }

        searchJob = viewModelScope.launch(coroutineDispatcher) {
            // Every response the repository's flow emits updates the state in turn; 15 is passed
            // through as given.
            repository.search(searchData, 15).collect { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        // A success without a body is treated as an error whose message records
                        // the body and the query text.
                        if (response.body != null) {
                            // Update state with the returned page
                            uiState.update { it.copy(
                                pageId = response.body.pageId,
                                pageType = response.body.pageType,
                                components = response.body.components.items,
                                loading = false,
                                exception = null,
                                pageTitle = response.body.pageTitle,
                            ) }
                        } else {
                            uiState.update { it.copy(
                                loading = false, exception = IllegalStateException(
                                    "No valid component found in GraphQL response: ${response.body} from search query with search string: ${searchData.query}"
                                )
                            ) }
                        }
                    }

                    is ApiResponse.Error -> {
                        // Error and NetworkError both end loading and expose the response's
                        // throwable.
                        uiState.update { it.copy(loading = false, exception = response.throwable) }
                    }

                    is ApiResponse.NetworkError -> {
                        uiState.update { it.copy(loading = false, exception = response.throwable) }
                    }

                    is ApiResponse.Empty -> {
                        // An empty response ends loading with an IllegalStateException that has no
                        // message.
                        uiState.update { it.copy(loading = false, exception = IllegalStateException()) }
                    }
                }
            }
        }
    }

    // Updates the search data; when navigation components are shown, only the state is updated.
    fun onSearchDataChanged(searchData: SearchData, considerComponents: Boolean) {
        // With considerComponents false a search always runs.
        if (considerComponents) {
            // Check if components contain a BAR or PILL ContainerNavigation
            val components = uiState.value.components
            // Looks only at the components from the last successful search; an empty list has no
            // match, so a search runs.
            val isContainerNavigationPresent = components.any { component ->
                when (component) {
                    is DynamicPageComponent.ContainerNavigation -> {
                        // Only the BAR and PILL types count; other ContainerNavigation types do
                        // not block the search.
                        component.data.type == ContainerNavigation.Type.BAR || component.data.type == ContainerNavigation.Type.PILL
                    }

                    else -> false
                }
            }

            // For example, if the shown page has a PILL navigation, a new query updates searchData
            // and searchDataState but keeps pageId, components and loading as they are and sends
            // no request.
            if (isContainerNavigationPresent) {
                // If ContainerNavigation is present, just update the query without calling search()
                uiState.update { it.copy(searchData = searchData) }
            } else {
                // Otherwise, trigger search as usual
                search(searchData)
            }
        } else {
            // Trigger search as usual
            search(searchData)
        }
    }

}
