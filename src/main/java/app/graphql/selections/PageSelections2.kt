/*
 * Reads the media player of podcast episode and radio fragment pages, using Apollo's
 * CompiledSelection types under short aliases. pageSelections selects "page" by id and branches on
 * __typename. Both branches read "player" and end in PlaylistSelections.selections. Any other page
 * type has only __typename listed.
 */
package app.graphql.selections

import app.graphql.compiledFragment

import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.PlaylistSelections
import com.apollographql.apollo.api.Optional as m0_2
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u
import com.apollographql.apollo.api.CompiledVariable as v_2

/** Selection sets that read the media player of podcast episode and radio fragment pages. */
object PageSelections2 {
    /**
     * Player contents for podcast episode pages: __typename plus a fragment call that takes five
     * arguments and also passes the name "selections".
     */
    val mediaPlayerSelections: List<u> = listOf(
        *arrayOf<u>(
            o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            p_2("selections", "MediaPlayer", PlaylistSelections.selections, listOf("MediaPlayer"), PlaylistSelections.selections)
        )
    )
    /**
     * Podcast episode branch: reads "player" with no arguments, then goes into
     * mediaPlayerSelections.
     */
    val playerFieldSelections: List<u> = listOf(
        o_2(
            "player",
            MediaPlayerType.type,
            null,
            emptyList(),
            emptyList(),
            mediaPlayerSelections
        )
    )
    /**
     * Carries the same playlist fields as mediaPlayerSelections, but uses the three-argument
     * fragment call. Radio fragment pages use it.
     */
    val mediaPlayerOnlySelections: List<u> = listOf(
        *arrayOf<u>(
            o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            p_2("MediaPlayer", listOf("MediaPlayer"), PlaylistSelections.selections)
        )
    )
    /**
     * Radio fragment counterpart of playerFieldSelections. Only the nested list differs.
     */
    val playerOnlySelections: List<u> = listOf(
        o_2(
            "player",
            MediaPlayerType.type,
            null,
            emptyList(),
            emptyList(),
            mediaPlayerOnlySelections
        )
    )

    /**
     * Chooses by __typename: PodcastEpisodePage and RadioFragmentPage each read "player", and no
     * other page type gets further fields.
     */
    val fragmentPageSelections: List<u> = listOf(
        *arrayOf<u>(
            o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            p_2("PodcastEpisodePage", listOf("PodcastEpisodePage"), playerFieldSelections),
            p_2("RadioFragmentPage", listOf("RadioFragmentPage"), playerOnlySelections)
        )
    )
    /**
     * Root of the query. Optional.Present marks the page id argument as set and binds it to the
     * operation variable named id, so its value comes from that variable.
     */
    val pageSelections: List<u> = listOf(
        o_2(
            "page",
            PageRegistry.type,
            null,
            emptyList(),
            app.graphql.compiledArgumentList(
                QueryDefinition.pageIdArgument,
                m0_2.Present(v_2("id"))
            ),
            fragmentPageSelections
        )
    )
}
