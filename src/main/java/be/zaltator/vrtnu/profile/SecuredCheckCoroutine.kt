package be.zaltator.vrtnu.profile

import be.zaltator.vrtnu.data.models.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Leaf of [ProfileSecuredGuardCoroutine]. */
class SecuredCheckCoroutine(
    private val viewModel: ProfileComposeViewModel
) {
    /** @return `true` if PIN required, `null` on failure (after resetting the PIN state on the main thread). */
    suspend operator fun invoke(): Boolean? =
        when (val response = viewModel.authRepository.getProfileSwitchInfo()) {
            is ApiResponse.Success -> !response.body.allowed
            else -> {
                // The caller runs this on IO, and the intent is sent on Main.
                withContext(Dispatchers.Main) { SecuredCheckCompletion(viewModel)() }
                // null means the check failed and the PIN state is already reset.
                null
            }
        }
}
