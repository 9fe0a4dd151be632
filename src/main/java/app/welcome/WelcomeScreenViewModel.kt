/*
 * Loads the remote config once, cache first, when the view model is created. It publishes the
 * config through a read-only state flow. A response that is not ApiResponse.Success leaves the
 * state at its default, with a null config.
 */
package app.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.cache.normalized.FetchPolicy
import app.repository.ConfigRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WelcomeScreenViewModel(
    private val configRepository: ConfigRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(WelcomeScreenState())
    val stateFlow: StateFlow<WelcomeScreenState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            val response = configRepository.getConfig(FetchPolicy.CacheFirst)
            if (response is ApiResponse.Success) {
                // The compare-and-set loop repeats until the write lands on the exact value it
                // read. Because the new state does not depend on the old one, every attempt writes
                // the same config.
                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(oldState, WelcomeScreenState(response.body))) {
                        break
                    }
                }
            }
        }
    }
}
