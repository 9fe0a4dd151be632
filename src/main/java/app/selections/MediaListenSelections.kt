package app.selections

import androidx.compose.foundation.lazy.layout.e_2
import app.components.CimMediaTrackingDataDefinition
import app.components.ImageType
import app.components.PageTrackingDataDefinition
import app.components.PodcastEpisodeListenActionType
import app.components.StringScalar
import qh.o_2
import qh.q_2
import qh.u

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
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            androidx.car.app.a_2.j(
                "selections",
                "CimMediaTrackingData",
                MediaOverrideSelections.overrideSelections,
                e_2.i("CimMediaTrackingData"),
                MediaOverrideSelections.overrideSelections
            ),
        )

    /**
     * Selections for PageTrackingData.
     */
    val pageTrackingFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            androidx.car.app.a_2.j(
                "selections",
                "PageTrackingData",
                TriggerSelections.perTriggerSelections,
                e_2.i("PageTrackingData"),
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
        e_2.i(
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
