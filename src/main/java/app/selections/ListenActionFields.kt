/*
 * Defines the Apollo selections fetched for an audio item: an id, display strings, image and media
 * URIs, audio and content types, a channel code, analytics and an action from which one link is
 * read. audioItemSelections is the top. It embeds analyticsSelections, which embeds
 * keyValueSelections, and listenActionSelections, which chooses the link field by the action's
 * concrete type. Each list is fixed and must stay below the lists it embeds.
 */
package app.selections

import app.components.ActionDefinition
import app.components.CarAnalyticsContextSpec
import app.components.CarAnalyticsSpec
import app.components.CarAudioType
import app.components.CarItemContentType
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

internal object ListenActionFields {

    /* Analytics  */

    val keyValueSelections: List<u> = listOf(
        o_2(
            "key",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "value",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * context is typed list() without notNull, so the list may be null and so may each entry;
     * every entry asks for key and value, both nullable strings.
     */
    val analyticsSelections: List<u> = listOf(
        o_2(
            "context",
            CarAnalyticsContextSpec.definition.list(),
            null,
            emptyList(),
            emptyList(),
            keyValueSelections,
        ),
        o_2(
            "title",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /* ListenAction */

    val podcastEpisodeLinkSelections: List<u> = listOf(
        o_2(
            "podcastEpisodeLink",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Each link list holds one nullable string, and the field name depends on the action type:
     * podcastEpisodeLink, livestreamPageLink here, or pageLink. The link therefore arrives under a
     * different key for each type.
     */
    val livestreamPageLinkSelections: List<u> = listOf(
        o_2(
            "livestreamPageLink",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    val pageLinkSelections: List<u> = listOf(
        o_2(
            "pageLink",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * There is one fragment per listen action type, and each lists just its own name as the
     * possible type. For example, a LiveListenAction yields __typename and livestreamPageLink,
     * while a LinkAction, also in the union, yields only __typename and no link at all.
     */
    val listenActionSelections: List<u> = listOf(
        o_2(
            "__typename",
            StringScalar.definition.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "PodcastEpisodeListenAction",
            listOf("PodcastEpisodeListenAction"),
            podcastEpisodeLinkSelections,
        ),
        p_2(
            "LiveListenAction",
            listOf("LiveListenAction"),
            livestreamPageLinkSelections,
        ),
        p_2(
            "RadioEpisodeListenAction",
            listOf("RadioEpisodeListenAction"),
            pageLinkSelections,
        ),
    )

    /**
     * None of the eleven fields is non-null, so any of them may be missing from a response; only
     * analytics and action carry child lists. The item has its own title besides the analytics
     * title.
     */
    val audioItemSelections: List<u> = listOf(
        o_2(
            "id",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "analytics",
            CarAnalyticsSpec.definition,
            null,
            emptyList(),
            emptyList(),
            analyticsSelections,
        ),
        o_2(
            "audioType",
            CarAudioType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "imageUrl",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "mediaUri",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "title",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "subtitle",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "imageIcon",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "contentType",
            CarItemContentType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "channelCode",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2(
            "action",
            ActionDefinition.unionType,
            null,
            emptyList(),
            emptyList(),
            listenActionSelections,
        ),
    )
}
