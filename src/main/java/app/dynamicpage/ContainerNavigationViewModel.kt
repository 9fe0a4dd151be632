/*
 * Keeps the state of a container whose items act as tabs, each of which may need its components
 * fetched. Events go through sendIntent, which launches a coroutine. Initialize picks the active
 * item and ChangeItem switches to another; both may call loadContent. loadContent fetches an
 * item's components on the given dispatcher and merges the result into the shared PageState flow.
 */
package app.dynamicpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.carousel.Tab
import app.common.LoadState
import app.repository.DynamicPageRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for ContainerNavigation dynamic page component.
 *
 * Manages navigation state across multiple content items, each with lazy-loaded components.
 *
 * State management uses [PageState] for immutable updates with CAS (compare-and-set) pattern.
 */
internal class ContainerNavigationViewModel(
    private val repository: DynamicPageRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PageState())
    val uiState: StateFlow<PageState> = _uiState.asStateFlow()

    /**
     * loadContent cancels this before starting a new fetch, so a tab left behind has its request
     * cancelled.
     */
    private var loadJob: Job? = null


    fun accept(intent: PageEvent): Job = sendIntent(intent)

    fun sendIntent(intent: PageEvent): Job =
        viewModelScope.launch { sendIntentCoroutine(intent) }


    private suspend inline fun sendIntentCoroutine(intent: PageEvent) {
        when (intent) {
            is PageEvent.Initialize -> {
                val container = intent.container
                // A container counts as lazy when its last item has no components. items.last()
                // throws on an empty list, so Initialize needs at least one item.
                val isLazy = container.items.last().components == null
                // Falls back to the last item when none is marked active. For example, items A and
                // B with neither active gives B.
                val activeItem = container.items.find { it.active } ?: container.items.last()
                updateState { it.changeItem(isLazy, activeItem, container) }
                if (isLazy) {
                    loadContent(activeItem.id)
                }
            }

            is PageEvent.ChangeItem -> {
                updateState {
                    it.copy(
                        activeId = intent.id,
                        items = it.items,
                        loadingState = if (it.isLazy) LoadState.Loading else it.loadingState
                    )
                }
                // Reads isLazy from the state just written; only a lazy container fetches on a tab
                // change.
                if (_uiState.value.isLazy)
                    loadContent(intent.id)
            }
        }
    }


    fun updateState(transform: (PageState) -> PageState) {
        // MutableStateFlow.update reruns transform if another writer changed the value in between.
        // transform may therefore run more than once and should depend only on its argument.
        _uiState.update { it ->
            transform(it)
        }
    }

    internal fun containsItem(state: PageState, id: String): Boolean {
        return state.items.any { it.id == id }
    }

    private fun loadContent(id: String) {
        loadJob?.cancel()
        updateState {
            it.copy(
                loadingState = if (containsItem(it, id)) LoadState.Idle else LoadState.Loading,
                error = null,
            )
        }

        loadJob = viewModelScope.launch(coroutineDispatcher) {
            when (val response = repository.getComponent(id, 15)) {
                is ApiResponse.Success -> {
                    val tileItem = TabContent(id, response.body.items)
                    updateState {
                        it.contentLoaded(tileItem)
                    }
                }

                is ApiResponse.Error -> updateState {
                    it.copy(
                        loadingState = LoadState.Empty,
                        error = response.throwable,
                    )
                }

                is ApiResponse.NetworkError -> updateState {
                    it.copy(
                        loadingState = LoadState.Empty,
                        error = response.throwable,
                    )
                }

                is ApiResponse.Empty -> updateState { it.copy(loadingState = LoadState.Empty) }
            }
        }
    }

    /** A tab of the row was picked: its content is shown, fetched first for a lazy container. */
    fun onTabSelected(tab: Tab) {
        sendIntent(PageEvent.ChangeItem(tab.id))
    }
}
