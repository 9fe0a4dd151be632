/*
 * Describes a GraphQL query that fetches player metadata for one page, looked up by its id. The
 * query text asks for the page's __typename and, for each of five page types, the page id and a
 * player that carries the mediaPlayerMetadata fragment. The id property is written as the only
 * variable. Response parsing goes to PageFieldAdapter2, and the runtime selection tree comes from
 * PlayerPageSelections.pageQuery. The nested data classes mirror the response shape: Data holds an
 * optional Page2, whose on* fields match the inline fragments.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.components.QueryDefinition
import app.graphql.MediaPlayerMetadata
import app.graphql.adapter.PageFieldAdapter2
import app.graphql.selections.PlayerPageSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class OnePlayerMetaDataQuery(
  val id: String
) : Query<OnePlayerMetaDataQuery.Data> {
  /**
   * Fixed operation identifier, returned unchanged for every instance whatever the id variable
   * holds.
   */
  override fun id(): String = "497cab710dae07bf017e9da1e93ced77907aa9899118a5988cbd2c3479f60468"

  override fun document(): String =
      "query OnePlayerMetaData(\$id: ID!) { page(id: \$id) { __typename ... on PodcastEpisodePage { id player { __typename ...mediaPlayerMetadata } } ... on RadioEpisodePage { id player { __typename ...mediaPlayerMetadata } } ... on LivestreamPage { id player { __typename ...mediaPlayerMetadata } } ... on EpisodePage { id player { __typename ...mediaPlayerMetadata } } ... on AudioLivestreamPage { id player { __typename ...mediaPlayerMetadata } } } }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment mediaPlayerBrand on MediaPlayer { brandsLogos { brand brandTitle logos { primary colorOnColor } } }  fragment mediaPlayerMetadata on MediaPlayer { __typename maxAge title subtitle image { templateUrl } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } ...mediaPlayerBrand }"

  override fun name(): String = "OnePlayerMetaData"

  /**
   * Writes the single variable as an "id" key whose name must match $id in document(); the value
   * goes through StringAdapter, so the ID! variable is sent as a JSON string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * PageFieldAdapter2 reads the response and builds Data.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(PageFieldAdapter2, false)

  /**
   * The selection tree given here should describe the same fields as document(), or runtime field
   * handling and the query text disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryDefinition.objectType
  )
    .selections(selections = PlayerPageSelections.pageQuery)
    .build()

  data class Data(
    val page: Page2?
  ) : Query.Data

  /**
   * Each nullable on* field corresponds to one inline fragment in document(), and __typename names
   * the concrete page type the server returned.
   */
  data class Page2(
    val __typename: String,
    val onPodcastEpisodePage: OnPodcastEpisodePage?,
    val onRadioEpisodePage: OnRadioEpisodePage?,
    val onLivestreamPage: OnLivestreamPage?,
    val onEpisodePage: OnEpisodePage?,
    val onAudioLivestreamPage: OnAudioLivestreamPage?
  )

  data class OnPodcastEpisodePage(
    val id: String,
    val player: Player?
  )

  /**
   * Player through Player4 share this shape, one class per page-type branch, and each holds the
   * fragment fields in a non-null mediaPlayerMetadata.
   */
  data class Player(
    val __typename: String,
    val mediaPlayerMetadata: MediaPlayerMetadata
  )

  data class OnRadioEpisodePage(
    val id: String,
    val player: Player1?
  )

  data class Player1(
    val __typename: String,
    val mediaPlayerMetadata: MediaPlayerMetadata
  )

  data class OnLivestreamPage(
    val id: String,
    val player: Player2?
  )

  data class Player2(
    val __typename: String,
    val mediaPlayerMetadata: MediaPlayerMetadata
  )

  data class OnEpisodePage(
    val id: String,
    val player: Player3?
  )

  data class Player3(
    val __typename: String,
    val mediaPlayerMetadata: MediaPlayerMetadata
  )

  data class OnAudioLivestreamPage(
    val id: String,
    val player: Player4?
  )

  data class Player4(
    val __typename: String,
    val mediaPlayerMetadata: MediaPlayerMetadata
  )
}
