/*
 * Defines the GraphQL selections for a page header: expiry, identifiers, layered background,
 * midground and title-art images, billboard size and tracking data. The image fields reuse small
 * templateUrl selection lists, and tracking data goes through a PageTrackingData fragment whose
 * fields come from TriggerSelections.perTriggerSelections.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.DateScalar
import app.components.IdScalar
import app.components.ImageBillboardSize
import app.components.ImageType
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types

object PageFragmentSelections {
    /**
     * The background and midground lists are identical, and each selects only templateUrl.
     */
    val backgroundSelections: List<Selection> = listOf(
        Field("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
    )

    val midgroundSelections: List<Selection> = listOf(
        Field("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Title art adds alt next to templateUrl, and both are nullable.
     */
    val titleArtSelections: List<Selection> = listOf(
        Field("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("alt", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * TileFragmentSelections.trackingDataSelections holds the same selection, and changing one
     * leaves the other as it is.
     */
    val trackingDataSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "PageTrackingData",
            possibleTypes = listOf("PageTrackingData"),
            selections = TriggerSelections.perTriggerSelections,
        ),
    )

    /**
     * Only objectId, background and size are non-null, so the rest may be missing. background is a
     * non-null image, while midground and titleArt use the nullable ImageType.type, so only the
     * background image is guaranteed.
     */
    val pageSelections: List<Selection> = listOf(
        Field("expires", DateScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("objectId", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("accessibilityTitle", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field(
            "background",
            Types.nonNull(ImageType.type),
            null, emptyList(), emptyList(),
            backgroundSelections,
        ),
        Field(
            "midground",
            ImageType.type,
            null, emptyList(), emptyList(),
            midgroundSelections,
        ),
        Field("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field(
            "titleArt",
            ImageType.type,
            null, emptyList(), emptyList(),
            titleArtSelections,
        ),
        Field("size", Types.nonNull(ImageBillboardSize.type), null, emptyList(), emptyList(), emptyList()),
        Field(
            "trackingData",
            PageTrackingDataDefinition.objectType,
            null, emptyList(), emptyList(),
            trackingDataSelections,
        ),
    )
}
