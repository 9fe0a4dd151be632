/*
 * Sends its fixed effect to the main view model's effect flow each time it is invoked.
 */
package app.main2

import be.zaltator.vrtnu.app.ui.main.MainEffect
import be.zaltator.vrtnu.app.ui.main.MainViewModel

class EmitEffectAction(
    private val viewModel: MainViewModel,
    private val effect: MainEffect
) {

    suspend operator fun invoke() {
        viewModel.effectFlow.emit(effect)
    }

}
