package app.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PageRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.DynamicPageComponents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the detail of one page component: [load] fetches the component that a page renders at
 * a card index through the [repository]; [component] gives the last response (null until the
 * first one arrives).
 */
internal class PageDetailViewModel(private val repository: PageRepository) : ViewModel() {

    private val _component = MutableStateFlow<ApiResponse<DynamicPageComponents>?>(null)
    val component: StateFlow<ApiResponse<DynamicPageComponents>?> = _component.asStateFlow()

    fun load(pageId: String, cardRenderIndex: Int) {
        viewModelScope.launch {
            _component.value = repository.getComponent(pageId, cardRenderIndex)
        }
    }
}
