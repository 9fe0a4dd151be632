/*
 * Defines the Apollo selections for a media card: title, description, image template URL, page
 * tracking, an expiry date, a non-null object id, two lists of metadata items and a list of action
 * items. mediaCardSelections is the top and embeds every other list here. Each child on a typed
 * object pairs a non-null __typename with one fragment whose fields come from TriggerSelections,
 * ValueFieldSelections or ButtonSelections. The lists are fixed values built in declaration order.
 */
package app.selections

import app.components.ActionItemDefinition
import app.components.DateScalar
import app.components.IdScalar
import app.components.ImageType
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

internal object MediaCardFields {

    /**
     * Only templateUrl, a nullable string with no children, is asked for on the image.
     */
    val imageSelections: List<u> =
        listOf(
            o_2(
                "templateUrl",
                StringScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Field for pageTracking
     */
    val pageTrackingSelections: List<u> =
        listOf(
            o_2(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            p_2(
                "PageTrackingData",
                listOf("PageTrackingData"),
                TriggerSelections.perTriggerSelections,
            ),
        )

    /**
     * Field for primaryMeta
     */
    val primaryMetaSelections: List<u> =
        listOf(
            o_2(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            p_2(
                "MetaDataItem",
                listOf("MetaDataItem"),
                ValueFieldSelections.valueSelections,
            ),
        )

    /**
     * Same contents as primaryMetaSelections: an item whose __typename is MetaDataItem gets
     * ValueFieldSelections.valueSelections, and anything else gets only __typename.
     */
    val secondaryMetaSelections: List<u> =
        listOf(
            o_2(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            p_2(
                "MetaDataItem",
                listOf("MetaDataItem"),
                ValueFieldSelections.valueSelections,
            ),
        )

    /**
     * An action item returns ButtonSelections.buttonSelections only when its __typename is
     * ActionItem; otherwise it returns only __typename.
     */
    val actionItemSelections: List<u> =
        listOf(
            o_2(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            p_2(
                "ActionItem",
                listOf("ActionItem"),
                ButtonSelections.buttonSelections,
            ),
        )

    /**
     * objectId is the only non-null field here. primaryMeta, secondaryMeta and actionItems are
     * typed notNull().list(), so the list may be null but no element may be: null, [] and [a, b]
     * are valid, and [a, null] is not. These three fields are also the only ones in these
     * selection objects whose third argument is set, to "primaryMediaMeta", "secondaryMediaMeta"
     * and "mediaActionItems"; every other field passes null. expires is read through DateScalar
     * rather than as a plain string.
     */
    val mediaCardSelections: List<u> =
        listOf(
            o_2(
                "title",
                StringScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            o_2(
                "description",
                StringScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),

            o_2(
                "image",
                ImageType.type,
                null,
                emptyList(),
                emptyList(),
                imageSelections,
            ),
            o_2(
                "trackingData",
                PageTrackingDataDefinition.objectType,
                null,
                emptyList(),
                emptyList(),
                pageTrackingSelections,
            ),
            o_2(
                "expires",
                DateScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            o_2(
                "objectId",
                IdScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),

            o_2(
                "primaryMeta",
                MetaDataItemType.type.notNull().list(),
                "primaryMediaMeta",
                emptyList(),
                emptyList(),
                primaryMetaSelections,
            ),
            o_2(
                "secondaryMeta",
                MetaDataItemType.type.notNull().list(),
                "secondaryMediaMeta",
                emptyList(),
                emptyList(),
                secondaryMetaSelections,
            ),
            o_2(
                "actionItems",
                ActionItemDefinition.objectType.notNull().list(),
                "mediaActionItems",
                emptyList(),
                emptyList(),
                actionItemSelections,
            ),
        )
}
