/*
 * Holds a view model and effect; invoking it emits the effect into intents.
 */
package app.navigation

private class NavigationEmitEffectLambda(
    val viewModel: NavigationViewModel,
    val effect: NavigationEffect
) {
    suspend inline operator fun invoke() {
        viewModel.intents.emit(effect)
    }
}
