package app.compose.screens

import app.icons.IconType

/**
 * highlighted is nullable, unlike isActive and isLoading. contentDescription and onClick have no
 * defaults.
 */
data class VnuProfileTileData(
    val label: String,
    val initial: String? = null,
    val initialSmall: String? = null,
    val icon: IconType? = null,
    val highlighted: Boolean? = false,
    val iconSmall: IconType? = null,
    val image: String? = null,
    val imageSmall: String? = null,
    val isActive: Boolean = false,
    val isLoading: Boolean = false,
    val contentDescription: String,
    val minLines: Int = 1,
    /** The most lines of the title ShowCard draws (the profile grid's cards take two). */
    val maxLines: Int = 2,
    val onClick: () -> Unit,
)
