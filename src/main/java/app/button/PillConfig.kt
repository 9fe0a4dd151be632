package app.button

import app.brush.VnuIcon

/**
 * accessibilityLabel has no default, so every caller must pass it, even as null.
 */
data class PillConfig(
    val text: String,
    val active: Boolean = false,
    val disabled: Boolean = false,
    val accessibilityLabel: String?,
    val onClick: (() -> Unit)? = null,
    val icons: List<VnuIcon>? = null,
    val logo: String? = null,
    val hasOptions: Boolean = false,
)
