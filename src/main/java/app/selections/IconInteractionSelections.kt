/*
 * Describes the fields read for an object with tracking data, modes and interactions. Tracking
 * data is resolved through TriggerSelections, and the non-null list of modes is reduced to each
 * mode's stream id. The optional interactions object wraps icons. Under icons, each interaction
 * carries an action read by id, an icon filled from IconSelections for either icon implementation,
 * a selected flag and an accessibility label. rootSelections is the entry point, and every list it
 * reaches is declared above it so initialization order resolves the references.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.BooleanType
import app.components.IconDefinition
import app.components.IconInteractionActionType
import app.components.IconInteractionDefinition
import app.components.IconInteractionsType
import app.components.IdScalar
import app.components.InteractionsSpec
import app.components.PageTrackingDataDefinition
import app.components.PlayerModeType
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types

object IconInteractionSelections {
    /**
     * Tracking fields apply only when __typename is PageTrackingData, and then come entirely from
     * the shared TriggerSelections list.
     */
    val trackingSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "PageTrackingData",
            listOf("PageTrackingData"),
            TriggerSelections.perTriggerSelections,
        ),
    )

    val streamSelections: List<Selection> = listOf(
        Field("streamId", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    val idSelections: List<Selection> = listOf(
        Field("id", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * The icon field has an interface type, so both implementing types, DesignSystemIcon and
     * ImageIcon, are named in the fragment and share the same value fields.
     */
    val iconSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Icon",
            listOf("DesignSystemIcon", "ImageIcon"),
            IconSelections.valueFields,
        ),
    )

    /**
     * All four fields are declared non-null, and action is an object read only for its id.
     */
    val iconActionSelections: List<Selection> = listOf(
        Field("action", Types.nonNull(IconInteractionActionType.type), null, emptyList(), emptyList(), idSelections),
        Field("icon", Types.nonNull(IconDefinition.interfaceType), null, emptyList(), emptyList(), iconSelections),
        Field("selected", Types.nonNull(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
        Field("accessibilityLabel", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
    )

    val interactionSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "IconInteraction",
            listOf("IconInteraction"),
            iconActionSelections,
        ),
    )

    /**
     * interactions is a non-null list of non-null items. The accessibilityLabel here sits beside
     * the list and is distinct from the label selected inside each interaction.
     */
    val iconInteractionsSelections: List<Selection> = listOf(
        Field(
            "interactions",
            Types.nonNull(Types.list(Types.nonNull(IconInteractionDefinition.objectType))),
            null,
            emptyList(),
            emptyList(),
            interactionSelections,
        ),
        Field("accessibilityLabel", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
    )

    val iconsSelections: List<Selection> = listOf(
        Field("icons", IconInteractionsType.type, null, emptyList(), emptyList(), iconInteractionsSelections),
    )

    /**
     * Each element of modes contributes only streamId. interactions goes through two object
     * levels, the interactions object and then icons, before it reaches the list of individual
     * interactions.
     */
    val rootSelections: List<Selection> = listOf(
        Field("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), trackingSelections),
        Field(
            "modes",
            Types.nonNull(Types.list(Types.nonNull(PlayerModeType.type))),
            null,
            emptyList(),
            emptyList(),
            streamSelections,
        ),
        Field("interactions", InteractionsSpec.definition, null, emptyList(), emptyList(), iconsSelections),
    )
}
