package app.ui.utils

import androidx.annotation.DrawableRes
import app.R

/**
 * The app's logo in its four forms: the main logo and the kids-zone logo, each for a light and
 * for a dark background. [drawable] is its bundled image.
 */
enum class LogoType(@DrawableRes val drawable: Int) {
    VRTMAX_ON_LIGHT(R.drawable.logo_main_on_light),
    VRTMAX_ON_DARK(R.drawable.logo_main_on_dark),
    VRTMAX_KETNET_ON_LIGHT(R.drawable.logo_kids_on_light),
    VRTMAX_KETNET_ON_DARK(R.drawable.logo_kids_on_dark),
}

/** The logo forms under the name the onboarding button uses. */
typealias LogoVariant = LogoType
