package app.media3

import androidx.compose.runtime.Composable
import app.ui.utils.ImageProfile

/** The media card's aspect ratios are the tile orientations (landscape, portrait, square). */
typealias MediaAspectRatio = Orientation

/** The orientation's ratio from the config values (composition only). */
val Orientation.value: Float
    @Composable get() = getValue()

/** The image profile that suits the orientation. */
val Orientation.imageProfile: ImageProfile
    @Composable get() = getImageProfile()
