/*
 * Clears the old pin error, marks the check as running, runs the pin check on the IO dispatcher
 * and switches to the given profile only if it passes.
 */
package app.profile

import app.model.BffBrand
import be.zaltator.vrtnu.profile.PinCodeCheckCoroutine
import be.zaltator.vrtnu.profile.ProfileComposeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun RunPinCodeFlowCoroutine(viewModel: ProfileComposeViewModel, pinCode: String, profile: BffBrand?) {
    // These are two separate updates: the error clears before isChecking turns on.
    viewModel._state.update { it.copy(pinCode = it.pinCode.copy(error = null)) }
    viewModel._state.update { it.copy(pinCode = it.pinCode.copy(isChecking = true)) }
    val isPinOk = withContext(Dispatchers.IO) {
        PinCodeCheckCoroutine(viewModel, pinCode)()
    }
    if (isPinOk) {
        viewModel.switchProfile(null, profile)
    }
}
