/*
 * Builds, as fixed Apollo selection lists, the field tree fetched for an item with a title, an
 * image, page tracking data and an action; a link action leads to a page and, for playback pages,
 * to that page's player and its modes. actionSelections is the top, and each list embeds lists
 * declared above it. Where the object type varies, a non-null __typename is paired with a
 * fragment, so each object's concrete type arrives beside its fields.
 */
package app.selections

import app.components.CimMediaTrackingDataDefinition
import app.components.ActionDefinition
import app.components.ImageType
import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.PageTrackingDataDefinition
import app.components.PlayerModeType
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Keep each list below the lists it embeds, because the properties are initialised top to bottom
 * and each initialiser reads earlier ones.
 */
internal object LinkActionFields {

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
     * Tracking fields come only through the PageTrackingData fragment, which reuses
     * TriggerSelections.perTriggerSelections; if the object's __typename is not PageTrackingData,
     * only __typename is returned.
     */
    val trackingDataSelections: List<u> =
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
     * Same shape as trackingDataSelections, but keyed on CimMediaTrackingData with
     * MediaOverrideSelections.overrideSelections.
     */
    val cimMediaSelections: List<u> =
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
                "CimMediaTrackingData",
                listOf("CimMediaTrackingData"),
                MediaOverrideSelections.overrideSelections,
            ),
        )
    /**
     * Selected once per element of modes, so every mode carries its own streamId and CIM tracking
     * object.
     */
    val mediaTrackingSelections: List<u> = listOf(
        o_2(
            "streamId",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "cimMediaTrackingData",
            CimMediaTrackingDataDefinition.objectType,
            null,
            emptyList(),
            emptyList(),
            cimMediaSelections,
        ),
    )
    /**
     * modes is typed notNull().list().notNull(), so the list and its elements are non-null: [] and
     * [m] are valid results, but null or [m, null] are not. subtitle stays nullable.
     */
    val playerFields: List<u> =
        listOf(
            o_2(
                "subtitle",
                StringScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            o_2(
                "modes",
                PlayerModeType.type.notNull().list().notNull(),
                null,
                emptyList(),
                emptyList(),
                mediaTrackingSelections,
            ),
        )
    val playerSelections: List<u> = listOf(
        o_2(
            "player",
            MediaPlayerType.type,
            null,
            emptyList(),
            emptyList(),
            playerFields,
        ),
    )

    /**
     * The PlaybackPage fragment lists seven page types. A page whose __typename is one of them,
     * say a StoryPage, gets the player selection, and any other page returns only its __typename.
     */
    val pageSelections: List<u> =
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
                "PlaybackPage",
                listOf(
                    "AudioLivestreamPage",
                    "PodcastEpisodePage",
                    "RadioEpisodePage",
                    "RadioFragmentPage",
                    "StoryPage",
                    "EpisodePage",
                    "LivestreamPage",
                ),
                playerSelections,
            ),
        )

    /**
     * link is non-null and page is nullable, so a LinkAction always yields its link string even
     * when no page object comes back.
     */
    val pageLinkSelections: List<u> = listOf(
        o_2(
            "link",
            StringScalar.definition.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "page",
            PageRegistry.page,
            null,
            emptyList(),
            emptyList(),
            pageSelections,
        ),
    )

    /**
     * Only the LinkAction member of the action union gets fields; any other action type returns
     * __typename alone.
     */
    val linkActionSelections: List<u> =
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
                "LinkAction",
                listOf("LinkAction"),
                pageLinkSelections,
            ),
        )

    /**
     * Top of the tree: through image, trackingData and action it reaches every other list in this
     * object.
     */
    val actionSelections: List<u> =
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
                trackingDataSelections,
            ),
            o_2(
                "action",
                ActionDefinition.unionType,
                null,
                emptyList(),
                emptyList(),
                linkActionSelections,
            ),
        )
}
