package app.brush

import app.icons.IconType
import app.model.item.Placement

/**
 * An icon of the design system beside a text (a pill's icons): where it sits, the icon drawn
 * normally and when active, and the image URLs that take their place when given.
 */
data class VnuIcon(
    val placement: Placement,
    val value: IconType?,
    val activeValue: IconType? = null,
    val valueAsImageIcon: String? = null,
    val activeValueAsImageIcon: String? = null,
)
