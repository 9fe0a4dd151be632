package app.components

import com.apollographql.apollo.api.*
/**
 * The position a banner can have inside a tile list
 */
enum class TileListBannerPosition(val rawValue: String) {
    top("top"),
    left("left"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep in step with the entries above, leaving out UNKNOWN__.
         */
        val type = com.apollographql.apollo.api.EnumType("TileListBannerPosition", listOf("top", "left"))
    }
}
