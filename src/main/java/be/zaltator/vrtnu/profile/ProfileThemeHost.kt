/*
 * Wraps the profile scaffold's content in AppTheme so its screens render with the app theme.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.runtime.Composable
import app.brush.AppTheme

class ProfileThemeHost(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke() {
        AppTheme {
            ProfileScaffold(activity).Content()
        }
    }
}
