/*
 * Builds the compiled selection set Apollo uses to read a page header from a response.
 * contentSelections lists the header's own fields, and each object field points to one of the
 * private sub-selections built above it. Each sub-selection that holds a fragment selects
 * __typename beside it, so the parser can check the fragment's type condition before reading its
 * fields. The fragment bodies come from other selection objects in this package.
 */
package app.selections

import app.components.ActionItemDefinition
import app.components.IdScalar
import app.components.ImageType
import app.components.MetaDataItemType
import app.components.StringScalar
import app.components.TextType
import app.graphql.compiledField
import app.graphql.compiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The programHeaderFragment fragment on PageHeader (the page header of a dynamic page):
 * id title shortTitle description { text } image { __typename ...image } primaryMeta,
 * secondaryMeta, tertiaryMeta { __typename ...metaData } label { text }
 * actionItems { __typename ...actionItem }.
 */
object PageHeaderSelections {
    /**
     * Shared by the image, meta and action item sub-selections. It is non-null because every
     * GraphQL object has a type name.
     */
    private val typename = compiledField("__typename", StringScalar.definition.notNull())

    /**
     * Used by both description and label, which share the Text type and read only its text.
     */
    private val textSelections: List<CompiledSelection> = listOf(
        compiledField("text", StringScalar.definition),
    )

    private val imageSelections: List<CompiledSelection> = listOf(
        typename,
        compiledFragment("Image", listOf("Image"), FocusPointSelections.focusPointImageSelections),
    )

    /**
     * The primary, secondary and tertiary meta lists all reuse this one selection.
     */
    private val metaDataSelections: List<CompiledSelection> = listOf(
        typename,
        compiledFragment("MetaDataItem", listOf("MetaDataItem"), ValueFieldSelections.valueSelections),
    )

    private val actionItemSelections: List<CompiledSelection> = listOf(
        typename,
        compiledFragment("ActionItem", listOf("ActionItem"), ButtonSelections.buttonSelections),
    )

    /**
     * Only id is non-null. The three meta lists and actionItems are nullable lists of non-null
     * items: a list may be absent, but it holds no null entries.
     */
    val contentSelections: List<CompiledSelection> = listOf(
        compiledField("id", IdScalar.definition.notNull()),
        compiledField("title", StringScalar.definition),
        compiledField("shortTitle", StringScalar.definition),
        compiledField("description", TextType.type, selections = textSelections),
        compiledField("image", ImageType.type, selections = imageSelections),
        compiledField("primaryMeta", MetaDataItemType.type.notNull().list(), selections = metaDataSelections),
        compiledField("secondaryMeta", MetaDataItemType.type.notNull().list(), selections = metaDataSelections),
        compiledField("tertiaryMeta", MetaDataItemType.type.notNull().list(), selections = metaDataSelections),
        compiledField("label", TextType.type, selections = textSelections),
        compiledField("actionItems", ActionItemDefinition.objectType.notNull().list(), selections = actionItemSelections),
    )
}
