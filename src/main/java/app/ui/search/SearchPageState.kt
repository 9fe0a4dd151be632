package app.ui.search

import app.model.PageType
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.SearchData

/**
 * What the search screen shows: the search asked for, the result page's components, and whether
 * a search is loading or failed. It starts empty, with nothing loading.
 */
data class SearchPageState(
    val searchData: SearchData = SearchData(),
    val pageId: String? = null,
    val pageType: PageType? = null,
    val pageTitle: String? = null,
    val components: List<DynamicPageComponent> = emptyList(),
    val loading: Boolean = false,
    val exception: Throwable? = null,
)
