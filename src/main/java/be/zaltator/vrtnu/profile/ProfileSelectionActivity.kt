/*
 * Hosts profile selection. On create it reads the content zone from the launching intent. It then
 * sets Compose content that collects the view model's state, runs ProfileEffects and shows a
 * NavHost that starts at the profile selection route. ProfileNavHostBuilder builds the graph from
 * the activity, the current state, the zone and the compactness flag.
 */
package be.zaltator.vrtnu.profile

import app.brush.TalkBackWrapper
import app.main.MainActivity2
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.model.BffBrand
import design.LocalColors
import org.koin.android.ext.android.inject
import app.profile.components.ProfileEffects
import app.profile.ProfileNavHostBuilder
import profileui.getContentZone

class ProfileSelectionActivity : MainActivity2() {

    val viewModel by inject<ProfileComposeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 13 the zone is read through getContentZone. Older versions use the
        // deprecated getSerializableExtra with the key VRT_CONTENT_ZONE, which gives null when the
        // extra is absent.
        val contentZone =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getContentZone()
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("VRT_CONTENT_ZONE") as BffBrand?
            }
        applyContent(true) {
            // collectAsState recomposes this content on each new uiState value.
            val state by viewModel.uiState.collectAsState()

            // Only an adult profile with an empty sub profile list counts as not compact
            val isCompactProfile = state.adultProfile?.subprofiles?.isEmpty() != true

            ProfileEffects(profileViewModel = viewModel, navController = navController)

            TalkBackWrapper {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalColors.current.background)
                ) {
                    val navController = navController
                    val startDestination = ProfileDestination.ProfileSelection.route
                    // state is one of the remember keys, so each new state value creates a new
                    // builder that is passed to NavHost.
                    val builder = remember(isCompactProfile, state, contentZone, this@ProfileSelectionActivity) {
                        ProfileNavHostBuilder(this@ProfileSelectionActivity, state, contentZone, isCompactProfile)
                    }
                    NavHost(
                        navController = navController,
                        startDestination = startDestination,
                        builder = builder,
                    )
                }
            }
        }
    }
}
