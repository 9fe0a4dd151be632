/*
 * Runs when a profile is chosen: SecuredCheckCoroutine runs on the IO dispatcher, then the guard
 * either emits NavigateToPincode or switches profile with no PIN for the given content zone.
 */
package be.zaltator.vrtnu.profile

import app.model.BffBrand
import be.zaltator.vrtnu.profile.ProfileEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Checks whether the profile is secured before switching to it. */
class ProfileSecuredGuardCoroutine(
    private val viewModel: ProfileComposeViewModel,
    private val contentZone: BffBrand?
) {
    suspend operator fun invoke() {
        val requiresPin = withContext(Dispatchers.IO) { SecuredCheckCoroutine(viewModel)() }
        // A null result from a failed check takes neither branch, so nothing navigates or
        // switches.
        if (requiresPin == true) {
            viewModel.emitEffect(ProfileEffect.NavigateToPincode)
        } else if (requiresPin == false) {
            viewModel.switchProfile(null, contentZone)
        }
    }
}
