/*
 * Coroutine body that sends an Initialize page event carrying the given container navigation to
 * the view model.
 */
package app.dynamicpage

import be.zaltator.vrtnu.data.models.ContainerNavigation
import kotlinx.coroutines.CoroutineScope

internal class ContainerNavigationCoroutine(
    private val viewModel: ContainerNavigationViewModel,
    private val navigation: ContainerNavigation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        viewModel.sendIntent(PageEvent.Initialize(navigation))
    }
}
