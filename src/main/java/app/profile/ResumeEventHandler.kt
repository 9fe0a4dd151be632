/*
 * Lifecycle callback that, on each ON_RESUME, sends RefreshProfiles to the view model only when
 * the current state shows an adult profile. All other events and kinds do nothing.
 */
package app.profile

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.zaltator.vrtnu.profile.ProfileComposeViewModel
import be.zaltator.vrtnu.profile.ProfileIntent

class ResumeEventHandler(
    val viewModel: ProfileComposeViewModel,
    val state: State<ProfileState>,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // state.value is read when the event arrives, so the check uses the latest screen
                // kind.
                if (state.value.uiState == ProfileKind.ADULT) {
                    viewModel.sendIntent(ProfileIntent.RefreshProfiles)
                }
            }

            else -> Unit
        }
    }

}
