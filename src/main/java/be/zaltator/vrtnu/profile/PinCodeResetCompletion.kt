package be.zaltator.vrtnu.profile

import kotlinx.coroutines.flow.update

/**
 * Leaf: Main-thread reset when the PIN check returns neither a success nor an error.
 */
class PinCodeResetCompletion(
    private val viewModel: ProfileComposeViewModel
) {
    operator fun invoke() {
        viewModel.sendIntent(PinState.Idle)
        // Cleared after the Idle intent, so the reset check ends idle and not checking.
        viewModel.state.update { current ->
            current.copy(pinCode = current.pinCode.copy(isChecking = false))
        }
    }
}
