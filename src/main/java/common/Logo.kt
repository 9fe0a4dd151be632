package common

import androidx.annotation.DrawableRes

/** A logo bundled with the app: its drawable resource, drawn by LogoImage in place of a remote logo. */
data class Logo(@DrawableRes val logo: Int)
