/*
 * Assembles the page-header selection from five small wrappers. Each wrapper pairs __typename with
 * one type fragment whose fields live in another object, and tileDetailSelections attaches each
 * wrapper to the field it describes. All wrappers are declared first because object properties
 * initialise top to bottom. The Tag branch repeats TagsSelections.tagListSelections, so both reach
 * BrandSelections.brandDetailSelections.
 */
package app.selections

import app.components.ActionItemDefinition
import app.components.ContentType
import app.components.IdScalar
import app.components.ImageType
import app.components.MetaDataItemType
import app.components.StringScalar
import app.components.TagType
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Selections for the fields of a page header.
 */
internal object TileSelections4 {
    /**
     * The image's fields from FocusPointSelections are read only when the returned type is Image.
     * Otherwise only __typename comes back.
     */
    val imageSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("Image", listOf("Image"), FocusPointSelections.focusPointImageSelections)
    )

    val metaDataSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("MetaDataItem", listOf("MetaDataItem"), ValueFieldSelections.valueSelections)
    )

    /**
     * Holds the same entries as metaDataSelections, so primaryMeta and secondaryMeta request
     * identical item fields through ValueFieldSelections.
     */
    val secondaryMetaSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("MetaDataItem", listOf("MetaDataItem"), ValueFieldSelections.valueSelections)
    )

    val tagSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("Tag", listOf("Tag"), BrandSelections.brandDetailSelections)
    )

    /**
     * Each action item is read through ButtonSelections.iconSelections once its __typename is
     * ActionItem.
     */
    val actionItemSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("ActionItem", listOf("ActionItem"), ButtonSelections.iconSelections)
    )

    /**
     * Only objectId is non-null. For actionItems, notNull is applied before list, so the elements
     * are non-null while the list itself may be null. primaryMeta, secondaryMeta and tags allow
     * null elements.
     */
    val tileDetailSelections: List<u> = listOf(
        o_2("objectId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("contentType", ContentType.type, null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("image", ImageType.type, null, emptyList(), emptyList(), imageSelections),
        o_2("primaryMeta", MetaDataItemType.type.list(), null, emptyList(), emptyList(), metaDataSelections),
        o_2("secondaryMeta", MetaDataItemType.type.list(), null, emptyList(), emptyList(), secondaryMetaSelections),
        o_2("tags", TagType.type.list(), null, emptyList(), emptyList(), tagSelections),
        o_2("actionItems", ActionItemDefinition.objectType.notNull().list(), null, emptyList(), emptyList(), actionItemSelections)
    )
}
