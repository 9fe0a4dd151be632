/*
 * Holds the state of a paginated dynamic page in one state flow. A reload cancels any earlier
 * load, sets the loading kind, then fetches the first batch on the dispatcher and either replaces
 * the state or records an error. Global screen events collected from init trigger reloads, forced
 * refreshes that keep the shown size, or tile removal. Next batches go through
 * LoadNextComponentsCoroutine, which appends to the same state and clears isLoading afterwards;
 * the screen sets isLoading before starting it.
 */
package app.dynamicpage2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.zaltator.vrtnu.data.models.ApiResponse
import app.common.GlobalActions
import app.common.LoadState
import app.common.ScreenEvent
import app.mappers.withMappedComponents
import app.repository.DynamicPageRepository
import app.navigation.PageDestination
import app.tiles.BillboardMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DynamicPageViewModel(
    val pageId: String?,
    val repository: DynamicPageRepository,
    val config: GlobalActions,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /** The screen hands in its route; the page is loaded by the route's path. */
    constructor(
        destination: PageDestination,
        repository: DynamicPageRepository,
        config: GlobalActions,
    ) : this(destination.pageId, repository, config)

    /** The path the page was opened with; next components are fetched for it. */
    val pageUrl: String? get() = pageId

    /** The dispatcher that the load-more job runs on. */
    val dispatcher: CoroutineDispatcher get() = coroutineDispatcher

    /** The running next-page load, started by the screen when the list reaches its end. */
    var loadMoreJob: Job? = null

    /**
     * Cancelled at the start of each reload, so a superseded page load does not keep running next
     * to the new one.
     */
    private var loadJob: Job? = null

    // Consolidated State
    val state = MutableStateFlow(DynamicPageState())
    /**
     * Tracks only next-batch loads, separately from the state's loadingState;
     * LoadNextComponentsCoroutine resets it to false in its finally block.
     */
    val isLoading = MutableStateFlow(false)
    val loadingState = isLoading.asStateFlow()
    /** Writable view of [isLoading]: the screen sets it before it starts a next-page load. */
    val mutableLoadingState: MutableStateFlow<Boolean> get() = isLoading

    init {


        // Subscribe to centralized events
        viewModelScope.launch {
            // Runs for the lifetime of viewModelScope; it is launched without a dispatcher, so
            // events are handled on the scope's main dispatcher.
            config.effectState.collect { globalEvent ->

                when (globalEvent) {
                    is ScreenEvent.ReloadScreen -> {
                        // A plain reload: the loading kind depends only on whether components
                        // exist, and the batch size stays at the minimum of 6.
                        reload(isRefresh = false)
                    }

                    is ScreenEvent.RemoveTile -> {
                        val staleTileId = globalEvent.objectId
                        // Each component is stripped of the tile with this id and mapped again;
                        // null components stay null, and loadingState is set to Idle.
                        state.value = state.value.let { currentState ->
                            val newList = currentState.components
                                ?.map { it.withoutTile(staleTileId).withMappedComponents() }

                            val newState = currentState.copy(
                                components = newList,
                                loadingState = LoadState.Idle
                            )
                            newState

                        }
                    }

                    is ScreenEvent.RefreshScreen -> {
                        // isRefresh is false here, so with components present the state shows
                        // Loading rather than Refreshing, while the request keeps the current
                        // component count.
                        reload(forceRefresh = true)
                    }

                    else -> {}
                }
            }
        }
    }

    fun reload(isRefresh: Boolean = false, forceRefresh: Boolean = false) {
        loadJob?.cancel()

        // Without a pageId no request is made; the error is stored and any earlier load has
        // already been cancelled above.
        val pageId = pageId ?: run {
            state.value = state.value.copy(
                loadingState = LoadState.Idle,
                exception = IllegalStateException("No valid pageId available!")
            )

            return
        }
        // First open with no components gives InitialLoading, pull-to-refresh over existing
        // components gives Refreshing, any other reload gives Loading; the old exception is
        // cleared.
        state.value = state.value.let {
            it.copy(
                loadingState = when {
                    isRefresh && it.components != null -> LoadState.Refreshing
                    it.components != null -> LoadState.Loading
                    else -> LoadState.InitialLoading
                },
                exception = null
            )
        }

        loadJob = viewModelScope.launch(coroutineDispatcher) {
            // Example: forceRefresh with 10 components shown gives 10; with 3 shown it becomes 6
            // below; without forceRefresh, or with null components, -1 also becomes 6.
            val currentSize = if (forceRefresh) state.value.components?.size ?: -1 else -1
            val size = if (currentSize < 6) 6 else currentSize
            // The second argument is fixed at 15 and the third is the size worked out above.
            when (val response = repository.getPaginatedPage(pageId, 15, size)) {
                is ApiResponse.Success -> {

                    if (response.body != null) {

                        // Builds a new state instead of copying, so previous components, cursor
                        // and paging flags are replaced by this response; billboard is mapped only
                        // when its data is present.
                        state.value = DynamicPageState(
                            pageId = response.body.pageId,
                            pageType = response.body.pageType,
                            pageTitle = response.body.pageTitle,
                            analyticsTrigger = response.body.ebaTrackingData,
                            programHeader = response.body.programHeader,
                            billboard = response.body.billboard?.data?.let {
                                BillboardMapper.toModel(it)
                            },

                            components = response.body.components.items,
                            loadingState = LoadState.Idle,
                            exception = null,
                            endCursor = response.body.components.endCursor,
                            hasNextPage = response.body.components.hasNextPage
                        )
                    } else {
                        // A success with no body keeps the current components and only records the
                        // error.
                        state.value = state.value.copy(
                            loadingState = LoadState.Idle,
                            exception = IllegalStateException("No valid component found in GraphQL response: ${response.body} from LazyListQuery with request id:")
                        )
                    }
                }

                is ApiResponse.Empty -> {
                    // An empty response is stored as an exception without a message.
                    state.value = state.value.copy(
                        loadingState = LoadState.Idle,
                        exception = IllegalStateException()
                    )
                }

                is ApiResponse.Error -> {
                    state.value = state.value.copy(
                        loadingState = LoadState.Idle,
                        exception = response.throwable
                    )
                }

                is ApiResponse.NetworkError -> {
                    // Network errors are stored the same way as other errors, with the response's
                    // throwable.
                    state.value = state.value.copy(
                        loadingState = LoadState.Idle,
                        exception = response.throwable
                    )
                }
            }
        }
    }

    /** Appends the components after [cursor] of the page at [pageUrl]. */
    suspend fun loadNextComponents(pageUrl: String, cursor: String) {
        // The given path becomes the request's page id and the cursor its end cursor.
        LoadNextComponentsCoroutine(this, pageUrl, cursor).run()
    }
}
