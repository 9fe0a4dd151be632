/*
 * Lists tile display variants, each keyed by a string id.
 */
package be.zaltator.vrtnu.data.models

enum class TileVariant(val id: String) {
    EPG("epg"),
    SIMILAR("similar"),
    POSTER("poster"),
    NUMBERED("numbered"),
    STICKER("sticker");

    companion object {
        /**
         * Matches the id exactly, so "poster" gives POSTER, while null or unknown input gives
         * null.
         */
        fun from(value: String?): TileVariant? {
            return entries.firstOrNull { it.id == value }
        }
    }
}
