/*
 * Describes the fields read for a media player: cache age, title, subtitle, image, two metadata
 * lists and, for MediaPlayer objects only, a list of brand logos. The metadata lists use the
 * __typename plus MetaDataItem fragment pattern, and the image is reduced to its template URL.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types
import app.components.ImageType
import app.components.IntScalar
import app.components.MetaDataItemType
import app.components.StringScalar

object MediaPlayerSelections {
    /**
     * Declared ahead of mediaPlayerFields, which embeds this list and the two meta lists, since
     * object properties initialize top to bottom.
     */
    val templateUrlSelections: List<Selection> = listOf(
        Field(
            name = "templateUrl",
            type = StringScalar.definition,
        ),
    )

    val primaryMetaSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "MetaDataItem",
            selections = ValueFieldSelections.valueSelections,
            includedSubTypes = listOf("MetaDataItem"),
        ),
    )

    /**
     * Has the same shape as primaryMetaSelections above but is kept as its own list.
     */
    val secondaryMetaSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "MetaDataItem",
            selections = ValueFieldSelections.valueSelections,
            includedSubTypes = listOf("MetaDataItem"),
        ),
    )

    /**
     * __typename is selected at this level because the trailing MediaPlayer fragment depends on
     * the concrete type. The brandsLogos field that the fragment adds from BrandLogosSelections is
     * read only when that type is MediaPlayer.
     */
    val mediaPlayerFields: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        Field(
            name = "maxAge",
            type = IntScalar.definition,
        ),
        Field(
            name = "title",
            type = StringScalar.definition,
        ),
        Field(
            name = "subtitle",
            type = StringScalar.definition,
        ),
        Field(
            name = "image",
            type = ImageType.type,
            selections = templateUrlSelections,
        ),
        Field(
            name = "primaryMeta",
            type = Types.list(of = Types.nonNull(ofNullable = MetaDataItemType.type)),
            selections = primaryMetaSelections,
        ),
        Field(
            name = "secondaryMeta",
            type = Types.list(of = Types.nonNull(ofNullable = MetaDataItemType.type)),
            selections = secondaryMetaSelections,
        ),
        InlineFragment(
            typeCondition = "MediaPlayer",
            selections = BrandLogosSelections.brandsLogosSelections,
            includedSubTypes = listOf("MediaPlayer"),
        ),
    )
}
