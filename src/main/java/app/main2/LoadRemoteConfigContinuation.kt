/*
 * Suspends until the view model's loadRemoteConfig finishes, returning its result.
 */
package app.main2

import be.zaltator.vrtnu.app.ui.main.MainViewModel

object LoadRemoteConfigContinuation {
    suspend operator fun invoke(viewModel: MainViewModel) = viewModel.loadRemoteConfig()
}
