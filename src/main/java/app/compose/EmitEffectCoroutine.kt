/*
 * Emits the stored modal command into the view model's effects when invoked.
 */
package app.compose

internal class EmitEffectCoroutine(
    private val viewModel: StoryViewModel,
    private val effect: ModalCommand
) {
    suspend operator fun invoke() {
        viewModel.effects.emit(effect)
    }
}
