package app.selections

import app.components.ActionItemDefinition
import app.components.ContentType
import app.components.IdScalar
import app.components.ImageType
import app.components.MetaDataItemType
import app.components.StringScalar
import app.components.TagType
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

/**
 * Selections for the fields of a page header.
 */
internal object TileSelections4 {
    val imageSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),

        p_2("Image", listOf("Image"), TileSelections4ImageFields.selections)
    )

    val metaDataSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),

        p_2("MetaDataItem", listOf("MetaDataItem"), MetaDataItemSelections.selections)
    )

    /**
     * Same entries as `metaDataSelections`. Because it is a separate value, editing it leaves
     * `primaryMeta` unchanged.
     */
    val secondaryMetaSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),

        p_2("MetaDataItem", listOf("MetaDataItem"), MetaDataItemSelections.selections)
    )

    /**
     * Same entries as `TagsSelections.tagListSelections`. Both nest
     * `BrandSelections.brandDetailSelections`.
     */
    val tagSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),

        p_2("Tag", listOf("Tag"), BrandSelections.brandDetailSelections)
    )

    /**
     * Action items here nest only `ButtonSelections.iconSelections`, not the story page chain used
     * in `PlaybackDetailSelections.actionItemsSelections`.
     */
    val actionItemSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),

        p_2("ActionItem", listOf("ActionItem"), ButtonSelections.iconSelections)
    )

    /**
     * Every list this property names must be declared above it. Object properties initialize top
     * to bottom, so a list declared below would be read as null.
     */
    val tileDetailSelections: List<u> = listOf(
        o_2("objectId", q_2.b(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        o_2("contentType", ContentType.type, null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("image", ImageType.type, null, emptyList(), emptyList(), imageSelections),
        o_2("primaryMeta", q_2.a(MetaDataItemType.type), null, emptyList(), emptyList(), metaDataSelections),
        o_2("secondaryMeta", q_2.a(MetaDataItemType.type), null, emptyList(), emptyList(), secondaryMetaSelections),
        o_2("tags", q_2.a(TagType.type), null, emptyList(), emptyList(), tagSelections),
        o_2("actionItems", q_2.a(q_2.b(ActionItemDefinition.objectType)), null, emptyList(), emptyList(), actionItemSelections)
    )
}
