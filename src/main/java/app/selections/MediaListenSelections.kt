package app.selections


import app.components.CimMediaTrackingDataDefinition
import app.components.ImageType
import app.components.PageTrackingDataDefinition
import app.components.PodcastEpisodeListenActionType
import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * GraphQL field selections for media listen API operations.
 * Contains 5 selection lists for stream/media data.
 */
object MediaListenSelections
{
    /**
     * Selections for CimMediaTrackingData.
     */
    val cimMediaTrackingFields: List<u> =
        listOf(
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            app.graphql.compiledFragment(
                "CimMediaTrackingData",
                listOf("CimMediaTrackingData"),
                MediaOverrideSelections.overrideSelections
            ),
        )

    /**
     * Selections for PageTrackingData.
     */
    val pageTrackingFields: List<u> =
        listOf(
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            app.graphql.compiledFragment(
                "PageTrackingData",
                listOf("PageTrackingData"),
                TriggerSelections.perTriggerSelections
            ),
        )

    /**
     * Stream and tracking field selections.
     */
    val streamFields: List<u> =
        listOf(
            o_2("streamId", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
            o_2("podcastProgramTitle", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
            o_2("podcastEpisodeTitle", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
            o_2("podcastEpisodeLink", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
            o_2(
                "cimMediaTrackingData",
                CimMediaTrackingDataDefinition.objectType,
                null,
                emptyList(),
                emptyList(),
                cimMediaTrackingFields
            ),
            o_2(
                "trackingData",
                PageTrackingDataDefinition.objectType,
                null,
                emptyList(),
                emptyList(),
                pageTrackingFields
            ),
        )

    /**
     * Template URL field selection for Image.
     */
    val templateUrlFields: List<u> =
        listOf(
            o_2("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Selections for listen-related fields (listenAction and image).
     */
    val listenActionAndImageFields: List<u> =
        listOf(
            o_2(
                "listenAction",
                PodcastEpisodeListenActionType.type,
                null,
                emptyList(),
                emptyList(),
                streamFields
            ),
            o_2(
                "image",
                ImageType.type,
                null,
                emptyList(),
                emptyList(),
                templateUrlFields
            ),
        )
}
