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
) {
    /** A pill under the tag list's names: [contentDescription] is the accessibility label, [icon] the icons. */
    constructor(
        text: String,
        contentDescription: String?,
        icon: List<VnuIcon>?,
        logo: String? = null,
    ) : this(text = text, accessibilityLabel = contentDescription, icons = icon, logo = logo)
}
