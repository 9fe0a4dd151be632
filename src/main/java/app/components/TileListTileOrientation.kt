package app.components

/**
 * The orientation a tile has.
 */
enum class TileListTileOrientation(val rawValue: String) {
    landscape("landscape"),
    portrait("portrait"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Both real entries in declaration order; UNKNOWN__ is left out.
         */
        val type = qh.a0_2("TileListTileOrientation", listOf("landscape", "portrait"))
    }
}
