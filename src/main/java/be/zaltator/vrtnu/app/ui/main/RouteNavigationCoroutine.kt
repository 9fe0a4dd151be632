/*
 * Launched as a coroutine block, it gets the activity's state holder and starts
 * MainViewModelStartTask with the enabled flag, the route and null. The task runs in that view
 * model's viewModelScope, so it is cancelled when the view model is cleared.
 */
package be.zaltator.vrtnu.app.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.main2.MainViewModelStartTask

internal class RouteNavigationCoroutine(
    private val activity: MainActivity,
    private val enabled: Boolean,
    private val route: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mainViewModel = activity.getStateHolder()

        mainViewModel.viewModelScope.launch(block = MainViewModelStartTask(mainViewModel, enabled, route, null))
    }
}
