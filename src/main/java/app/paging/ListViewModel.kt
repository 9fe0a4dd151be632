package app.paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ListRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.TileList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The first page of a lazily loaded tile list, or null until it has loaded. */
data class ListUiState(val component: TileList.PagingData? = null)

/**
 * Loads a tile list that a page names without its tiles (a lazy list): its first page, in the
 * list's own order. A failed load leaves the list out.
 */
class ListViewModel(
    private val repository: ListRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ListUiState())
    val uiState: StateFlow<ListUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    fun loadList(listId: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val response = repository.getListPagingData(listId, null, PAGE_SIZE, TileList.Sort.Order.UNKNOWN)
            if (response is ApiResponse.Success) {
                _uiState.update { it.copy(component = response.body) }
            }
        }
    }

    private companion object {
        /** Tiles of the first page, as many as the page and search queries ask for. */
        const val PAGE_SIZE = 15
    }
}
