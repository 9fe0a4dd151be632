/*
 * A composable wrapper that renders SpeedList for the view model as the options sheet's content.
 */
package onePlayer

import androidx.compose.runtime.Composable

class SpeedListLambda(private val viewModel: OnePlayerViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SpeedList(viewModel)
    }
}
