package be.zaltator.vrtnu.profile

import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.ProfileSwitchInfo
import kotlinx.coroutines.flow.update

/**
 * Leaf: Main-thread UI update after PIN check succeeds.
 */
class PinCodeSuccessCompletion(
    private val response: ApiResponse.Success<ProfileSwitchInfo>,
    private val viewModel: ProfileComposeViewModel
) {
    operator fun invoke() {
        // A refused PIN is flagged WrongPin (its message) before the checking flag is cleared.
        if (!response.body.allowed) {
            viewModel.sendIntent(PinState.WrongPin())
        }
        // Cleared on both outcomes so the check never stays in progress.
        viewModel.state.update { current ->
            current.copy(pinCode = current.pinCode.copy(isChecking = false))
        }
    }
}
