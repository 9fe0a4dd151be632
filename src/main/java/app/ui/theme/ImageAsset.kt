package app.ui.theme

import androidx.annotation.DrawableRes
import app.R

/** The bundled images the welcome screens show: the kids-zone logo and the welcome illustration. */
enum class ImageAsset(@DrawableRes val drawable: Int) {
    KETNET_LOGO(R.drawable.logo_kids_on_dark),
    WELCOME_ILLUSTRATION(R.drawable.welcome_illustration),
}
