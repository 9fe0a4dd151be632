package app.ui.epg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.LoadState
import app.repository.EpgPageRepository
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
 * View model of the TV guide. The channel navigation (the channels with their links) is loaded
 * once for the guide; the guide page of one channel and day is loaded for each picked link.
 */
internal class EpgViewModel(
    private val epgPageRepository: EpgPageRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val _state = MutableStateFlow(
        EpgPageState(
            pageId = null,
            pageLoadingState = LoadState.InitialLoading,
            page = null,
            channelNavigation = null,
            channelNavigationLoadingState = LoadState.InitialLoading,
            exception = null,
        )
    )
    val state: StateFlow<EpgPageState> = _state.asStateFlow()

    private var pageJob: Job? = null

    /**
     * Loads the channel navigation of the guide at [pageId]; the screen runs this once, when it
     * opens the guide.
     */
    suspend fun loadPageSuspend(pageId: String) {
        _state.update { it.copy(channelNavigationLoadingState = LoadState.InitialLoading) }
        epgPageRepository.getChannelNavigation(pageId).collect { response ->
            when (response) {
                is ApiResponse.Success -> _state.update {
                    it.copy(channelNavigation = response.body, channelNavigationLoadingState = LoadState.Loaded)
                }

                is ApiResponse.Error -> _state.update {
                    it.copy(channelNavigationLoadingState = LoadState.Loaded, exception = response.throwable)
                }

                is ApiResponse.NetworkError -> _state.update {
                    it.copy(channelNavigationLoadingState = LoadState.Loaded, exception = response.throwable)
                }

                is ApiResponse.Empty -> _state.update {
                    it.copy(channelNavigationLoadingState = LoadState.Loaded, exception = IllegalStateException())
                }
            }
        }
    }

    /**
     * Loads the guide page at [pageId] (a channel link with its day). A pull to refresh passes
     * [isRefresh]; a newer request cancels the one still running.
     */
    fun loadPage(pageId: String, isRefresh: Boolean) {
        pageJob?.cancel()
        _state.update {
            it.copy(
                pageId = pageId,
                pageLoadingState = when {
                    isRefresh -> LoadState.SwipeRefreshLoading
                    it.page == null -> LoadState.InitialLoading
                    else -> LoadState.BackgroundLoading
                },
                exception = null,
            )
        }
        pageJob = viewModelScope.launch(dispatcher) {
            epgPageRepository.getPage(pageId).collect { response ->
                when (response) {
                    is ApiResponse.Success -> _state.update {
                        it.copy(page = response.body, pageLoadingState = LoadState.Loaded, exception = null)
                    }

                    is ApiResponse.Error -> _state.update {
                        it.copy(pageLoadingState = LoadState.Loaded, exception = response.throwable)
                    }

                    is ApiResponse.NetworkError -> _state.update {
                        it.copy(pageLoadingState = LoadState.Loaded, exception = response.throwable)
                    }

                    is ApiResponse.Empty -> _state.update {
                        it.copy(pageLoadingState = LoadState.Loaded, exception = IllegalStateException())
                    }
                }
            }
        }
    }
}
