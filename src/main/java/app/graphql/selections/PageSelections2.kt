package app.graphql.selections

import androidx.car.app.a_2
import androidx.compose.foundation.lazy.layout.e_2
import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.PlaylistSelections
import qh.m0_2
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u
import qh.v_2

/** Selection sets that read the media player of podcast episode and radio fragment pages. */
object PageSelections2 {
    /**
     * Every list that branches on a type name starts with __typename, the standard GraphQL field
     * naming the concrete type, so the response can be matched to its branch.
     */
    val mediaPlayerSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            a_2.j("selections", "MediaPlayer", PlaylistSelections.selections, e_2.i("MediaPlayer"), PlaylistSelections.selections)
        )
    )
    val playerFieldSelections: List<u> = e_2.i(
        o_2(
            "player",
            MediaPlayerType.type,
            null,
            bv.y_2.a,
            bv.y_2.a,
            mediaPlayerSelections
        )
    )
    /**
     * Holds the same PlaylistSelections under MediaPlayer as mediaPlayerSelections, but as a
     * separate list. The radio fragment branch reads this one, so a player change must be made in
     * both.
     */
    val mediaPlayerOnlySelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("MediaPlayer", e_2.i("MediaPlayer"), PlaylistSelections.selections)
        )
    )
    val playerOnlySelections: List<u> = e_2.i(
        o_2(
            "player",
            MediaPlayerType.type,
            null,
            bv.y_2.a,
            bv.y_2.a,
            mediaPlayerOnlySelections
        )
    )

    /**
     * Only podcast episode and radio fragment pages get a player here; any other page type comes
     * back with __typename alone.
     */
    val fragmentPageSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("PodcastEpisodePage", e_2.i("PodcastEpisodePage"), playerFieldSelections),
            p_2("RadioFragmentPage", e_2.i("RadioFragmentPage"), playerOnlySelections)
        )
    )
    /**
     * pageIdArgument is paired with "id", the same way TemplateSelections.pageQuerySelections
     * passes the page argument.
     */
    val pageSelections: List<u> = e_2.i(
        o_2(
            "page",
            PageRegistry.type,
            null,
            bv.y_2.a,
            android.support.v4.media.session.f_2.i(
                QueryDefinition.pageIdArgument,
                m0_2.b_2(v_2("id"))
            ),
            fragmentPageSelections
        )
    )
}
