/*
 * Declares the selection set for a content component as Apollo CompiledSelection lists, built
 * bottom-up from small nested lists. contentSelections is the entry point: each of its
 * object-typed fields points at one of the smaller lists for its own sub-fields. Several of those
 * lists select __typename and then reuse sets from FocusPointSelections, ValueFieldSelections and
 * ButtonSelections through type-conditioned fragments. The small lists sit above contentSelections
 * because Kotlin initializes object properties in order, and contentSelections reads them while it
 * is built.
 */
package app.selections

import app.components.ActionItemDefinition
import app.components.ImageType
import app.components.IdScalar
import app.components.MetaDataItemType
import app.components.RichTextSpec
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

object ComponentSelections {

    /**
     * Used for titleArt directly, with no __typename or fragment, so templateUrl is requested
     * whatever concrete type the image turns out to have.
     */
    val templateSelections: List<u> = listOf(
        o_2("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * By contrast with templateSelections, the focus-point fields here apply only when the image's
     * __typename is Image; any other type yields just __typename.
     */
    val imageSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "Image",
            listOf("Image"),
            FocusPointSelections.focusPointImageSelections,
        )
    )

    val textSelections: List<u> = listOf(
        o_2("text", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * The secondary and tertiary lists below match this one entry for entry: each applies
     * ValueFieldSelections.valueSelections only to MetaDataItem entries. Editing one leaves the
     * other two as they are.
     */
    val primaryMetaSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "MetaDataItem",
            listOf("MetaDataItem"),
            ValueFieldSelections.valueSelections,
        ),
    )

    val secondaryMetaSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "MetaDataItem",
            listOf("MetaDataItem"),
            ValueFieldSelections.valueSelections,
        ),
    )

    val tertiaryMetaSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "MetaDataItem",
            listOf("MetaDataItem"),
            ValueFieldSelections.valueSelections,
        ),
    )

    val actionItemSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "ActionItem",
            listOf("ActionItem"),
            ButtonSelections.buttonSelections,
        ),
    )

    /**
     * objectId is the only required field. The three meta fields are nullable lists. actionItems
     * is a nullable list whose elements may not be null, so an absent or empty list passes but a
     * null entry does not.
     */
    val contentSelections: List<u> = listOf(
        o_2("objectId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("accessibilityTitle", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("titleArt", ImageType.type, null, emptyList(), emptyList(), templateSelections),
        o_2("image", ImageType.type, null, emptyList(), emptyList(), imageSelections),
        o_2("richDescription", RichTextSpec.definition, null, emptyList(), emptyList(), textSelections),
        o_2("primaryMeta", MetaDataItemType.type.list(), null, emptyList(), emptyList(), primaryMetaSelections),
        o_2("secondaryMeta", MetaDataItemType.type.list(), null, emptyList(), emptyList(), secondaryMetaSelections),
        o_2("tertiaryMeta", MetaDataItemType.type.list(), null, emptyList(), emptyList(), tertiaryMetaSelections),
        o_2("actionItems", ActionItemDefinition.objectType.notNull().list(), null, emptyList(), emptyList(), actionItemSelections),
    )
}
