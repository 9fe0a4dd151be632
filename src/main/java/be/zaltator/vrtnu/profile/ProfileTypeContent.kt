/*
 * Picks which profile screen to compose from the kind held in a shared ProfileState. The
 * constructor gathers every navigation callback once, and invoke passes each branch only the ones
 * its screen accepts. Reading state.value during composition makes a change of kind switch screens
 * on recomposition.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.e_2
import be.zaltator.login.userservices.model.SubProfileInfo
import app.profile.ProfileKind
import app.profile.ProfileState

class ProfileTypeContent(
    private val onBack: () -> Unit,
    private val onSubProfileSelected: (SubProfileInfo) -> Unit,
    private val onAddProfile: () -> Unit,
    private val onSettings: () -> Unit,
    private val navController : e_2,
    private val onPinCode: () -> Unit,
    private val onNotifications: () -> Unit,
    private val state: State<ProfileState>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each branch reads state.value again, so every screen gets the current state object.
        when (state.value.uiState) {
            // Anonymous users get the selection screen without its title, with no navController,
            // PIN-code or notification callbacks.
            ProfileKind.ANONYMOUS -> ProfileSelectionScreen(
                onBack = onBack,
                profileState = state.value,
                showTitle = false,
                onSubProfileSelected = onSubProfileSelected,
                onAddProfile = onAddProfile,
                onSettings = onSettings,
            )

            // Only the adult screen receives onNotifications.
            ProfileKind.ADULT -> ProfileScreen(
                navController =navController,
                profileState = state.value,
                onSubProfileSelected = onSubProfileSelected,
                onSettings = onSettings,
                onPinCode = onPinCode,
                onAddProfile = onAddProfile,
                onNotifications = onNotifications
            )

            // Kid content gets the PIN-code callback but no back or notification callbacks.
            ProfileKind.KID -> ChildProfileContent(
                profileState = state.value,
                navController = navController,
                onSubProfileSelected = onSubProfileSelected,
                onAddProfile = onAddProfile,
                onSettings = onSettings,
                onPinCode = onPinCode
            )
        }
    }
}
