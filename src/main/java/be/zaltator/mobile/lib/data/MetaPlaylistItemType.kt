/*
 * A serializable segment kind. Label holds display text: it is empty for STANDARD, BUMPER and
 * ONBOARDING, and PROMOTIONAL and AD share the same label.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
enum class MetaPlaylistItemType(val label: String) {
    STANDARD(""), BUMPER(""), ONBOARDING(""), PROMOTIONAL("Advertentie"), TRAILER("Trailer"), AD("Advertentie")

}
