/*
 * Holds one tile's display model as Apollo fragment data: identifiers, artwork, actions, labels,
 * text, branding, theme and tracking, nearly all nullable. Nested wrapper classes pair a
 * __typename with a top-level type of the same package. The hand-written toString overrides print
 * names such as BannerTile and Image instead of the Kotlin class names.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.LabelMetaType
import app.components.Theme
import app.components.TileType
import com.apollographql.apollo.api.Fragment.Data

data class ComponentModel (
     val __typename: String,
     val id: String,
     val objectId: String,
     val active: Boolean?,
     val image: Image2?,
     val tileType: TileType?,
     val action: Action2?,
     val actionItems: List<ActionItem2?>?,
     val labelMeta: List<LabelMeta?>?,
     val title: String?,
     val accessibilityTitle: String?,
     val titleArt: TitleArt?,
     val description: String?,
     val brand: String?,
     val brandLogos: List<BrandLogo2?>?,
     val backgroundColor: String?,
     val textTheme: Theme?,
     val compactLayout: Boolean?,
     val trackingData: TrackingData?,
) : Data {
    /**
     * Unlike the surrounding fields, type and value are non-null, so every label entry must carry
     * both.
     */
    data class LabelMeta(
        val longValue: String?,
        val shortValue: String?,
        val type: LabelMetaType,
        val value: String
    ) {
        override fun toString(): String =
            "LabelMetum(longValue=$longValue, shortValue=$shortValue, type=$type, value=$value)"
    }
    /**
     * Inside ComponentModel the name Image2 means this nested class, so the wrapped field spells
     * out app.graphql.Image2 to reach the top-level type; Action2 and ActionItem2 follow the same
     * pattern.
     */
    data class Image2(
        val __typename: String,
        val image: app.graphql.Image2
    ) {
        override fun toString(): String = "Image(__typename=$__typename, image=$image)"
    }
    data class Action2( val __typename: String, val action: app.graphql.Action2) {
        override fun toString(): String = "Action(__typename=$__typename, action=$action)"
    }
    data class BrandLogo2(val mono: String) {
        override fun toString(): String = "BrandLogo(mono=$mono)"
    }
    /**
     * TrackingData and TitleArt keep the data class default toString, which prints their own class
     * names.
     */
    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData,
    )
    data class TitleArt(val templateUrl: String?)
    data class ActionItem2(val __typename: String, val actionItem: app.graphql.ActionItem2) {
        override fun toString(): String = "ActionItem(__typename=$__typename, actionItem=$actionItem)"
    }

    /**
     * Printed as BannerTile, matching the bannerTile field of Tile2 where this model is used.
     */
    override fun toString(): String =
        "BannerTile(__typename=$__typename, id=$id, objectId=$objectId, active=$active, image=$image, " +
            "tileType=$tileType, action=$action, actionItems=$actionItems, labelMeta=$labelMeta, " +
            "title=$title, accessibilityTitle=$accessibilityTitle, titleArt=$titleArt, " +
            "description=$description, brand=$brand, brandLogos=$brandLogos, " +
            "backgroundColor=$backgroundColor, textTheme=$textTheme, compactLayout=$compactLayout, " +
            "trackingData=$trackingData)"
}
