/*
 * Builds the selections of the page query. pageQuerySelections selects "page" by the id argument,
 * and pageTypeSelections branches on __typename into six page types: podcast episode, radio
 * episode, radio fragment, livestream, episode and audio livestream. Each branch reads id, brand,
 * a "player" and a "menu", plus extras for its type, such as the linked entity's id, linkTemplate
 * or title. Player and menu lists are repeated for each branch with matching contents, so a change
 * meant for every page type has to be made in each copy. Every list is built from lists declared
 * above it, so the declaration order must be kept.
 */
package app.graphql.selections

import androidx.car.app.a_2
import androidx.compose.foundation.lazy.layout.e_2
import app.components.AudioLivestreamDefinition
import app.components.ActionDefinition
import app.components.ContainerNavigationComponentType
import app.components.EpisodeDefinition
import app.components.IdScalar
import app.components.IntScalar
import app.components.LivestreamDefinition
import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.PodcastEpisodeType
import app.components.QueryDefinition
import app.components.RadioEpisodeDefinition
import app.components.StringScalar
import app.selections.ContainerNavigationItemSelections
import app.selections.PageFieldSelections
import app.selections.PlaylistQuery
import qh.m0_2
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u
import qh.v_2

/** Selection sets of the page query, one branch per page type. */
object TemplateSelections {
    /**
     * Player contents for podcast episode pages: __typename plus the PageFieldSelections player
     * fields. They are given through a_2.j with the name "selections", unlike the later player
     * lists, which use p_2.
     */
    val mediaPlayerTemplateSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            a_2.j("selections", "MediaPlayer", PageFieldSelections.mediaPlayerSelections, e_2.i("MediaPlayer"), PageFieldSelections.mediaPlayerSelections)
        )
    )

    /**
     * Podcast episode pages read only the episode's id, through the "podcastEpisode" field.
     * idOnlySelections, liveIdSelections and liveIdOnlySelections hold the same entry, but each is
     * a separate list.
     */
    val idSelections: List<u> = e_2.i(
        o_2(
            "id",
            q_2.b(IdScalar.type),
            null,
            bv.y_2.a,
            bv.y_2.a,
            bv.y_2.a
        )
    )

    /**
     * Menu contents for podcast episode pages: __typename plus the navigationItemDetailSelections
     * fields under the "ContainerNavigation" name. Like the player list above, they are given
     * through a_2.j.
     */
    val containerNavigationSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            a_2.j("selections", "ContainerNavigation", ContainerNavigationItemSelections.navigationItemDetailSelections, e_2.i("ContainerNavigation"), ContainerNavigationItemSelections.navigationItemDetailSelections)
        )
    )
    /**
     * Podcast episode branch: id, brand, player, the podcast episode's id and the menu. It has no
     * linkTemplate. As in every branch, id is wrapped in q_2.b while brand is not.
     */
    val podcastEpisodeTemplateSelections: List<u> = bv.q_2.u(
        arrayOf(
            o_2(
                "id",
                q_2.b(IdScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "brand",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                mediaPlayerTemplateSelections
            ),
            o_2(
                "podcastEpisode",
                PodcastEpisodeType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                idSelections
            ),
            o_2(
                "menu",
                ContainerNavigationComponentType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                containerNavigationSelections
            )
        )
    )
    /**
     * Radio episode player: the same PageFieldSelections fields as mediaPlayerTemplateSelections,
     * but given through p_2. Its contents match mediaPlayerNavSelections and
     * mediaPlayerLiveSelections.
     */
    val mediaPlayerFragmentSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("MediaPlayer", e_2.i("MediaPlayer"), PageFieldSelections.mediaPlayerSelections)
        )
    )
    /**
     * Radio episode pages read only the id of the linked "radioEpisode", so any further episode
     * data has to be fetched by that id.
     */
    val idOnlySelections: List<u> = e_2.i(
        o_2(
            "id",
            q_2.b(IdScalar.type),
            null,
            bv.y_2.a,
            bv.y_2.a,
            bv.y_2.a
        )
    )
    /**
     * Radio episode menu. The radio fragment, livestream, episode and audio livestream menu lists
     * below have the same contents.
     */
    val containerNavigationFragmentSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("ContainerNavigation", e_2.i("ContainerNavigation"), ContainerNavigationItemSelections.navigationItemDetailSelections)
        )
    )
    /**
     * Radio episode branch, laid out like the podcast one, but with "radioEpisode" of
     * RadioEpisodeDefinition type in place of "podcastEpisode". Its player and menu use the
     * p_2-based lists above.
     */
    val radioEpisodeTemplateSelections: List<u> = bv.q_2.u(
        arrayOf(
            o_2(
                "id",
                q_2.b(IdScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "brand",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                mediaPlayerFragmentSelections
            ),
            o_2(
                "radioEpisode",
                RadioEpisodeDefinition.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                idOnlySelections
            ),
            o_2(
                "menu",
                ContainerNavigationComponentType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                containerNavigationFragmentSelections
            )
        )
    )
    /**
     * Radio fragment player list, with the same contents as mediaPlayerFragmentSelections. Editing
     * one does not change the other.
     */
    val mediaPlayerNavSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("MediaPlayer", e_2.i("MediaPlayer"), PageFieldSelections.mediaPlayerSelections)
        )
    )
    /**
     * Radio fragment menu list, repeating containerNavigationFragmentSelections entry for entry.
     */
    val containerNavigationNavSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("ContainerNavigation", e_2.i("ContainerNavigation"), ContainerNavigationItemSelections.navigationItemDetailSelections)
        )
    )
    /**
     * Radio fragment branch: only id, brand, player and menu. No field names a linked episode, so
     * a radio fragment page yields no entity id.
     */
    val radioFragmentTemplateSelections: List<u> = bv.q_2.u(
        arrayOf(
            o_2(
                "id",
                q_2.b(IdScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "brand",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                mediaPlayerNavSelections
            ),
            o_2(
                "menu",
                ContainerNavigationComponentType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                containerNavigationNavSelections
            )
        )
    )
    /**
     * Livestream player list, with the same fields as the other p_2-based player lists.
     */
    val mediaPlayerLiveSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("MediaPlayer", e_2.i("MediaPlayer"), PageFieldSelections.mediaPlayerSelections)
        )
    )
    /**
     * Livestream pages read only the id of the linked "livestream".
     */
    val liveIdSelections: List<u> = e_2.i(
        o_2(
            "id",
            q_2.b(IdScalar.type),
            null,
            bv.y_2.a,
            bv.y_2.a,
            bv.y_2.a
        )
    )
    /**
     * Livestream menu list, matching the other p_2-based menu lists.
     */
    val containerNavigationLiveSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("ContainerNavigation", e_2.i("ContainerNavigation"), ContainerNavigationItemSelections.navigationItemDetailSelections)
        )
    )
    /**
     * Livestream branch: like the radio episode branch, plus "linkTemplate", which is wrapped in
     * q_2.b like id. The linked entity is "livestream" of LivestreamDefinition type.
     */
    val livestreamPageSelections: List<u> = bv.q_2.u(
        arrayOf(
            o_2(
                "id",
                q_2.b(IdScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "brand",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "linkTemplate",
                q_2.b(StringScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                mediaPlayerLiveSelections
            ),
            o_2(
                "livestream",
                LivestreamDefinition.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                liveIdSelections
            ),
            o_2(
                "menu",
                ContainerNavigationComponentType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                containerNavigationLiveSelections
            )
        )
    )
    /**
     * Episode pages' player reads the most. It takes the PageFieldSelections fields through p_2
     * and, under a second "MediaPlayer" entry built with a_2.j, PlaylistQuery.playlistSelections
     * as well.
     */
    val mediaPlayerPageSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("MediaPlayer", e_2.i("MediaPlayer"), PageFieldSelections.mediaPlayerSelections),
            a_2.j("selections", "MediaPlayer", PlaylistQuery.playlistSelections, e_2.i("MediaPlayer"), PlaylistQuery.playlistSelections)
        )
    )
    /**
     * Fields of the linked "episode": id, whatsonId and onTimeRaw. onTimeRaw is selected as a
     * plain string scalar, and nothing here parses it.
     */
    val episodeIdSelections: List<u> = bv.q_2.u(
        arrayOf(
            o_2(
                "id",
                q_2.b(IdScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "whatsonId",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "onTimeRaw",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            )
        )
    )
    /**
     * Episode menu list, matching the other p_2-based menu lists.
     */
    val containerNavigationEpisodeSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("ContainerNavigation", e_2.i("ContainerNavigation"), ContainerNavigationItemSelections.navigationItemDetailSelections)
        )
    )
    /**
     * Episode branch: id, brand, the extended player above, the episode's three fields and the
     * menu.
     */
    val episodePageSelections: List<u> = bv.q_2.u(
        arrayOf(
            o_2(
                "id",
                q_2.b(IdScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "brand",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                mediaPlayerPageSelections
            ),
            o_2(
                "episode",
                EpisodeDefinition.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                episodeIdSelections
            ),
            o_2(
                "menu",
                ContainerNavigationComponentType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                containerNavigationEpisodeSelections
            )
        )
    )
    /**
     * A single channelCode field, an IntScalar wrapped in q_2.b, read from a live listen action.
     */
    val channelCodeSelections: List<u> = e_2.i(
        o_2(
            "channelCode",
            q_2.b(IntScalar.type),
            null,
            bv.y_2.a,
            bv.y_2.a,
            bv.y_2.a
        )
    )
    /**
     * Only "LiveListenAction" has a branch here. For any other listen action type, just __typename
     * is listed, so no channelCode is read.
     */
    val listenActionSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("LiveListenAction", e_2.i("LiveListenAction"), channelCodeSelections)
        )
    )
    /**
     * Audio livestream player: besides the usual PageFieldSelections fields, it selects
     * "listenAction" of ActionDefinition type. It is the only player list here that does.
     */
    val mediaPlayerListenSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            o_2(
                "listenAction",
                ActionDefinition.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                listenActionSelections
            ),
            p_2("MediaPlayer", e_2.i("MediaPlayer"), PageFieldSelections.mediaPlayerSelections)
        )
    )
    /**
     * Audio livestream pages read only the id of the linked "livestream", here of
     * AudioLivestreamDefinition type.
     */
    val liveIdOnlySelections: List<u> = e_2.i(
        o_2(
            "id",
            q_2.b(IdScalar.type),
            null,
            bv.y_2.a,
            bv.y_2.a,
            bv.y_2.a
        )
    )
    /**
     * Audio livestream menu list, matching the other p_2-based menu lists.
     */
    val containerNavigationListenSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("ContainerNavigation", e_2.i("ContainerNavigation"), ContainerNavigationItemSelections.navigationItemDetailSelections)
        )
    )
    /**
     * Audio livestream branch, the widest one. It alone adds "title" and shares "linkTemplate"
     * with the livestream branch. Both of those branches name their linked entity "livestream",
     * though with different types.
     */
    val audioLivestreamPageSelections: List<u> = bv.q_2.u(
        arrayOf(
            o_2(
                "id",
                q_2.b(IdScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "brand",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "title",
                StringScalar.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "linkTemplate",
                q_2.b(StringScalar.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a
            ),
            o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                mediaPlayerListenSelections
            ),
            o_2(
                "livestream",
                AudioLivestreamDefinition.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                liveIdOnlySelections
            ),
            o_2(
                "menu",
                ContainerNavigationComponentType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                containerNavigationListenSelections
            )
        )
    )
    /**
     * Branch point of the page query: __typename plus one entry for each page type, keyed by its
     * type name. A page of any other type has only __typename listed for it, so a new page type
     * needs its own entry here.
     */
    val pageTypeSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("PodcastEpisodePage", e_2.i("PodcastEpisodePage"), podcastEpisodeTemplateSelections),
            p_2("RadioEpisodePage", e_2.i("RadioEpisodePage"), radioEpisodeTemplateSelections),
            p_2("RadioFragmentPage", e_2.i("RadioFragmentPage"), radioFragmentTemplateSelections),
            p_2("LivestreamPage", e_2.i("LivestreamPage"), livestreamPageSelections),
            p_2("EpisodePage", e_2.i("EpisodePage"), episodePageSelections),
            p_2("AudioLivestreamPage", e_2.i("AudioLivestreamPage"), audioLivestreamPageSelections)
        )
    )
    /**
     * Root of the page query: a single "page" field of PageRegistry type. Its argument list pairs
     * QueryDefinition.pageIdArgument with the name "id", and its result is read through
     * pageTypeSelections.
     */
    val pageQuerySelections: List<u> = e_2.i(
        o_2(
            "page",
            PageRegistry.type,
            null,
            bv.y_2.a,
            app.graphql.compiledArgumentList(
                QueryDefinition.pageIdArgument,
                m0_2.b_2(v_2("id"))
            ),
            pageTypeSelections
        )
    )
}
