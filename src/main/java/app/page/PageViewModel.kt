package app.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PageRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Page
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds one dynamic page: [load] fetches the page at a path through the [repository] and
 * [page] gives the last response (null until the first one arrives).
 */
internal class PageViewModel(private val repository: PageRepository) : ViewModel() {

    private val _page = MutableStateFlow<ApiResponse<Page.Dynamic?>?>(null)
    val page: StateFlow<ApiResponse<Page.Dynamic?>?> = _page.asStateFlow()

    /** Loads the page at [path], with the first [pageSize] tiles of its lists. */
    fun load(path: String, pageSize: Int = DEFAULT_PAGE_SIZE) {
        viewModelScope.launch {
            _page.value = repository.getPaginatedPage(path, pageSize, 0)
        }
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
