/*
 * Shows a profile logo loaded from a URL as a square image of the given size. Crossfade is off, so
 * the logo appears without a fade-in.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.utils.ImageProfile
import images.Image
import app.button.ImageContent

@Composable
fun AnimatedVisibilityScope.ProfileLogoContent(logoUrl: String, logoSize: Dp) {
    ImageContent(
        image = Image.Url(logoUrl, ImageProfile.P_VRTMAX_W160HX, null),
        crossfade = false,
        modifier = Modifier.size(logoSize)
    )
}
