/*
 * Loads a channel's dynamic page through the repository and publishes each outcome as an immutable
 * ChannelPageState on a StateFlow. Construction starts the first load, and every later loadPage
 * call cancels the running fetch. It then sets a loading state chosen from its flags and any
 * existing components, and fetches on the IO dispatcher. A failed response keeps the earlier
 * components and changes only the page id, load state and exception. A successful one replaces the
 * whole state and saves the page id in preferences.
 */
package app.pages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.LoadState
import app.model.PageType
import app.model.item.ImageBillboard2
import app.prefs.UserPreferences
import app.repository.DynamicPageRepository
import app.tiles.BillboardMapper
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.EpgChannelNavigation
import be.zaltator.vrtnu.data.models.Page
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChannelPageViewModel internal constructor(
    val channelId: String,
    internal val apiRepository: DynamicPageRepository,
    val preferencesStore: UserPreferences
) : ViewModel() {

    /**
     * Holds the running fetch so the next loadPage call can cancel it before starting its own.
     */
    private var loadJob: Job? = null
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Only this class writes the mutable flow; observers get the read-only view below.
     */
    private val uiState = MutableStateFlow(ChannelPageState())
    val state = uiState.asStateFlow()

    /**
     * No components exist yet, so this first load always shows the Loading state.
     */
    init {
        loadPage(
            reloadOnError = false,
            pageId = channelId,
            isSilent = false
        )
    }

    fun loadPage(reloadOnError: Boolean, pageId: String, isSilent: Boolean) {
        loadJob?.cancel()

        // Already loaded content is reloaded or refreshed, otherwise a full load is shown
        uiState.value = uiState.value.copyWith(
            pageId = pageId,
            loadingState = if (reloadOnError && uiState.value.components != null) {
                LoadState.Reloading
            } else if (uiState.value.components != null && !isSilent) {
                LoadState.Refreshing
            } else {
                LoadState.Loading
            },
            exception = null
        )

        loadJob = viewModelScope.launch(dispatcher) {
            // Every error branch below uses copyWith, so the components, page type and billboard
            // from a previous success stay visible next to the new exception.
            when (val result = apiRepository.getPaginatedPage(pageId,15,6)) {
                is ApiResponse.Empty -> {
                    // Empty carries no throwable, so a bare IllegalStateException is stored to
                    // still mark the result as an error.
                    uiState.value = uiState.value.copyWith(pageId, LoadState.Loaded, IllegalStateException())
                }

                is ApiResponse.Error -> {
                    uiState.value = uiState.value.copyWith(pageId, LoadState.Loaded, result.throwable)
                }

                is ApiResponse.NetworkError -> {
                    uiState.value = uiState.value.copyWith(pageId, LoadState.Loaded, result.throwable)
                }

                is ApiResponse.Success -> {
                    // The id is saved as soon as the response succeeds, before the body is
                    // checked.
                    preferencesStore.preferences.edit().putString("last_selected_channel", pageId).apply()
                    val pageModel = result.body as Page.Dynamic?
                    if (pageModel == null) {
                        // A null body is treated like an error: the state reaches Loaded with an
                        // exception and the earlier content is kept.
                        uiState.value = uiState.value.copyWith(
                            pageId,
                            LoadState.Loaded,
                            IllegalStateException(
                                "No valid component found in GraphQL response: ${result.body} from LazyListQuery with request id:"
                            )
                        )
                    } else {
                        val components = pageModel.components.items
                        val pageType = pageModel.pageType
                        // Only the first ImageBillboard counts; the model is null when there is
                        // none or its data is null.
                        val billboard = components.filterIsInstance<DynamicPageComponent.ImageBillboard>().firstOrNull()
                        val billboardModel = billboard?.data?.let {
                            BillboardMapper.toModel(it)
                        }
                        // A fresh state is built rather than copied, so any earlier exception is
                        // cleared along with every old field.
                        uiState.value = ChannelPageState(
                            pageId = pageId,
                            loadingState = LoadState.Loaded,
                            components = components,
                            pageType = pageType,
                            analyticsTrigger = pageModel.ebaTrackingData,
                            billboard = billboardModel,
                            channelNavigation = pageModel.channelNavigation
                        )
                    }
                }
            }
        }
    }

    /**
     * With its defaults the state means loading, with nothing loaded and no error.
     */
    data class ChannelPageState(
        val pageId: String? = null,
        val pageType: PageType? = null,
        val analyticsTrigger: EbaTrigger? = null,
        val components: List<DynamicPageComponent>? = null,
        val billboard: ImageBillboard2? = null,
        val loadingState: LoadState = LoadState.Loading,
        val exception: Throwable? = null,
        val channelNavigation: EpgChannelNavigation? = null,
    ) {
        /**
         * Changes only these three fields; the loaded content carries over unchanged.
         */
        fun copyWith(pageId: String?, loadingState: LoadState, exception: Throwable?): ChannelPageState {
            return this.copy(pageId = pageId, loadingState = loadingState, exception = exception)
        }
    }
}
