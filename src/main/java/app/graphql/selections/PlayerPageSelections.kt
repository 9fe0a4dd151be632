package app.graphql.selections

import app.components.IdScalar
import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.MediaPlayerSelections

/** Compiled selection sets of the player page query. */
object PlayerPageSelections {
    /**
     * Only the podcast episode page uses this list for its player. The other four page types each
     * use their own player list. Besides __typename, it holds
     * MediaPlayerSelections.mediaPlayerFields under "MediaPlayer".
     */
    val mediaPlayerSelections: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            androidx.car.app.a_2.j(
                "selections",
                "MediaPlayer",
                MediaPlayerSelections.mediaPlayerFields,
                androidx.compose.foundation.lazy.layout.e_2.i("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    /**
     * PodcastEpisodePage reads its id and its player, and the player's sub-selection comes from
     * mediaPlayerSelections.
     */
    val podcastEpisodePageFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "id",
                qh.q_2.b(IdScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                mediaPlayerSelections,
            ),
        )

    /**
     * Same content as the episode, livestream and audio livestream player lists. They are separate
     * values, so editing one leaves the others unchanged.
     */
    val radioEpisodePlayerSelections: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.p_2(
                "MediaPlayer",
                androidx.compose.foundation.lazy.layout.e_2.i("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    /**
     * id plus player for RadioEpisodePage, with the player nested through
     * radioEpisodePlayerSelections.
     */
    val radioEpisodePageFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "id",
                qh.q_2.b(IdScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                radioEpisodePlayerSelections,
            ),
        )

    val livestreamPlayerSelections: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.p_2(
                "MediaPlayer",
                androidx.compose.foundation.lazy.layout.e_2.i("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    /**
     * LivestreamPage selects the same two fields as the other page types. Only the referenced
     * player list differs.
     */
    val livestreamPageFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "id",
                qh.q_2.b(IdScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                livestreamPlayerSelections,
            ),
        )

    val episodePlayerSelections: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.p_2(
                "MediaPlayer",
                androidx.compose.foundation.lazy.layout.e_2.i("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    val episodePageFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "id",
                qh.q_2.b(IdScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                episodePlayerSelections,
            ),
        )

    /**
     * Matches the other player lists entry for entry. Keep them in step if the player fields must
     * look the same on every page type.
     */
    val audioLivestreamPlayerSelections: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.p_2(
                "MediaPlayer",
                androidx.compose.foundation.lazy.layout.e_2.i("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    val audioLivestreamPageFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "id",
                qh.q_2.b(IdScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "player",
                MediaPlayerType.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                audioLivestreamPlayerSelections,
            ),
        )

    /**
     * __typename comes first so the response names the concrete page type. Each following entry
     * pairs one page type name with that type's field list. Five page types are named.
     */
    val pageSelections: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.p_2(
                "PodcastEpisodePage",
                androidx.compose.foundation.lazy.layout.e_2.i("PodcastEpisodePage"),
                podcastEpisodePageFields,
            ),
            qh.p_2(
                "RadioEpisodePage",
                androidx.compose.foundation.lazy.layout.e_2.i("RadioEpisodePage"),
                radioEpisodePageFields,
            ),
            qh.p_2(
                "LivestreamPage",
                androidx.compose.foundation.lazy.layout.e_2.i("LivestreamPage"),
                livestreamPageFields,
            ),
            qh.p_2(
                "EpisodePage",
                androidx.compose.foundation.lazy.layout.e_2.i("EpisodePage"),
                episodePageFields,
            ),
            qh.p_2(
                "AudioLivestreamPage",
                androidx.compose.foundation.lazy.layout.e_2.i("AudioLivestreamPage"),
                audioLivestreamPageFields,
            ),
        )

    /**
     * The "id" argument takes the value named "id". The navigation and settings queries use
     * "pageId" with the same argument definition, so these operations expect different variable
     * names.
     */
    val pageQuery: List<qh.u> =
        androidx.compose.foundation.lazy.layout.e_2.i(
            qh.o_2(
                "page",
                PageRegistry.page,
                null,
                bv.y_2.a,
                android.support.v4.media.session.f_2.i(
                    QueryDefinition.idArgumentTwo,
                    qh.m0_2.b_2(qh.v_2("id")),
                ),
                pageSelections,
            ),
        )
}
