/*
 * Emits one profile effect into the view model's effect flow, suspending during emit.
 */
package app.profile

import be.zaltator.vrtnu.profile.ProfileComposeViewModel
import be.zaltator.vrtnu.profile.ProfileEffect

suspend fun EmitEffectCoroutine(viewModel: ProfileComposeViewModel, effect: ProfileEffect) {
    viewModel.effectFlow.emit(effect)
}
