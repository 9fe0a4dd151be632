/*
 * Turns a fixed set of callbacks, a NavController and the profile state into a LazyListScope
 * builder that adds one list item hosting ProfileTypeContent. Each field is passed through
 * unchanged, so that single composable is the list's whole content.
 */
package app.profile

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.LazyListScope
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.vrtnu.profile.ProfileTypeContent

class LazyColumnContent(
    val onNavigateBack: () -> Unit,
    val onProfileSelected: (SubProfileInfo) -> Unit,
    val onAddProfile: () -> Unit,
    val onEditProfile: () -> Unit,
    val navController: NavController,
    val onRetry: () -> Unit,
    val onClose: () -> Unit,
    val uiState: State<ProfileState>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        // With a null key the list tells the item apart by its position, and with only one item
        // that position never changes.
        lazyScope.item(key = null, contentType = null) {
            // uiState goes in as the State holder rather than its value, so the value is read
            // wherever ProfileTypeContent reads it.
            ProfileTypeContent(
                onNavigateBack = onNavigateBack,
                onProfileSelected = onProfileSelected,
                onAddProfile = onAddProfile,
                onEditProfile = onEditProfile,
                navController = navController,
                onRetry = onRetry,
                onClose = onClose,
                uiState = uiState
            )
        }
    }

}
