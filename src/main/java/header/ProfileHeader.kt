package header

import androidx.compose.runtime.Composable
import app.profile.components.ProfileTopBar

/**
 * The profile selection's header: the profile top bar with the app's logo for a light or dark
 * background and the main or kids zone ([ProfileTopBar] without back chip or title).
 */
@Composable
fun ProfileHeader(isLight: Boolean, isKetnet: Boolean) = ProfileTopBar(isLight = isLight, isKetnet = isKetnet)
