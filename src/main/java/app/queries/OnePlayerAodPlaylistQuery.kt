/*
 * Defines the OnePlayerAodPlaylist query, which loads a page by id and, for podcast episode or
 * radio fragment pages, the playlist of its player. The id property is the only variable:
 * serializeVariables writes it, and as a data class property it also drives equals and hashCode.
 * SectionPageAdapter parses the response into Data, whose Page2 holds one nullable field per page
 * type. Each of those leads to a player that carries the shared AodPlaylist fragment.
 */
package app.queries

import app.graphql.AodPlaylist
import app.graphql.selections.PageSelections2
import app.components.QueryDefinition
import app.graphql.adapter.SectionPageAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * No equals or hashCode override is written here because the data class already compares instances
 * by id.
 */
data class OnePlayerAodPlaylistQuery(val id: String) : o0_2<OnePlayerAodPlaylistQuery.Data> {

    /**
     * Root "data" field whose child selections come from PageSelections2.pageSelections, matching
     * the page selection in document().
     */
    override fun rootField(): CompiledField = o_2(
        "data",
        QueryDefinition.objectType,
        null,
        emptyList(),
        emptyList(),
        PageSelections2.pageSelections
    )

    override fun adapter(): i0_2<Data> = i0_2(SectionPageAdapter, false)

    /**
     * Writes the single variable as "id" followed by its value; the name must match $id in
     * document(), declared ID!, and the Kotlin String here is non-null.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun id(): String = "df226197042d5292a8b88d3b6b07659c2a25170b5ad5d49606494a563b48bd6e"

    /**
     * ${'$'} puts in a literal dollar sign so Kotlin does not read $id as a template;
     * aodPlaylistItems asks for only the first 10 edges of both previous and next.
     */
    override fun document(): String =
        "query OnePlayerAodPlaylist(${'$'}id: ID!) { page(id: ${'$'}id) { __typename ... on PodcastEpisodePage { player { __typename ...aodPlaylist } } ... on RadioFragmentPage { player { __typename ...aodPlaylist } } } }  fragment cimMediaTrackingData on CimMediaTrackingData { channelNameOverride mediaReferenceOverride titleOverride }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment podcastEpisodePlaylistItem on PodcastEpisodeTile { listenAction { streamId podcastProgramTitle podcastEpisodeTitle podcastEpisodeLink cimMediaTrackingData { __typename ...cimMediaTrackingData } trackingData { __typename ...ebaTrackingData } } image { templateUrl } }  fragment radioFragmentPlaylistItem on RadioFragmentTile { title image { templateUrl } trackingData { __typename ...ebaTrackingData } action { __typename ... on LinkAction { link page { __typename ... on PlaybackPage { player { subtitle modes { streamId cimMediaTrackingData { __typename ...cimMediaTrackingData } } } } } } } }  fragment aodPlaylistItems on PaginatedTileList { paginatedItems(first: 10) { edges { node { __typename ...podcastEpisodePlaylistItem ...radioFragmentPlaylistItem } } } }  fragment aodPlaylist on MediaPlayer { playlist { previous { __typename ...aodPlaylistItems } next { __typename ...aodPlaylistItems } autoPlay } }"

    override fun name(): String = "OnePlayerAodPlaylist"

    data class Data(val page: Page2?) : o0_2.Data

    /**
     * The two on-fields mirror the two inline fragments on page; for any other page type only
     * __typename is selected, so there is no player to read.
     */
    data class Page2(
        val __typename: String,
        val onPodcastEpisodePage: OnPodcastEpisodePage?,
        val onRadioFragmentPage: OnRadioFragmentPage?
    )

    data class OnPodcastEpisodePage(val player: Player?)

    data class Player(
        val __typename: String,
        val aodPlaylist: AodPlaylist
    )

    data class OnRadioFragmentPage(val player: Player1?)

    /**
     * Player1 repeats Player's shape because each inline fragment gets its own type; both carry
     * the same AodPlaylist.
     */
    data class Player1(
        val __typename: String,
        val aodPlaylist: AodPlaylist
    )
}
