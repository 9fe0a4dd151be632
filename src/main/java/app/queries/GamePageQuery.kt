/*
 * Defines a GraphQL query that fetches a page by pageId. For a GamePage it selects id, gameUrl,
 * orientation and the campaign's campaignId and gdprTitle. serializeVariables writes pageId as the
 * only variable. PageWrapperAdapter5 reads the response into Data. rootField takes its selections
 * from GamePageCampaign.pageField.
 */
package app.queries

import app.components.QueryDefinition
import app.components.ScreenOrientation
import app.graphql.adapter.PageWrapperAdapter5
import app.graphql.selections.GamePageCampaign
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

data class GamePageQuery(
  val pageId: String,
) : o0_2<GamePageQuery.Data> {
  override fun name(): String = "GamePage"

  /**
   * Only the GamePage branch is selected, so Page2 holds onGamePage alone beside __typename.
   */
  override fun document(): String = "query GamePage(\$pageId: ID!) { page(id: \$pageId) { __typename ... on GamePage { id gameUrl orientation campaign { campaignId gdprTitle } } } }" // ktlint-disable max-line-length

  override fun id(): String = "225435bd6926cbd437cbb9c957ff9383d9f88356b19e68d900cf12c6dd0108d3"

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withDefaultValues: Boolean,
  ) {
    // The key must match the $pageId variable in document().
    writer.name("pageId")
    StringAdapter.toJson(writer, customScalarAdapters, pageId)
  }

  override fun rootField(): CompiledField {
    val selections = GamePageCampaign.pageField
    return o_2("data", QueryDefinition.objectType, null, emptyList(), emptyList(), selections)
  }

  /**
   * Parsing is delegated to PageWrapperAdapter5, wrapped in ObjectAdapter with buffering turned
   * off.
   */
  override fun adapter(): a_2<Data> = i0_2(PageWrapperAdapter5, false)

  data class Data(
    val page: Page2?,
  ) : o0_2.Data

  data class Page2(
    val __typename: String,
    val onGamePage: OnGamePage?,
  )

  /**
   * Every property here is non-nullable, unlike the optional onGamePage branch that contains it.
   */
  data class OnGamePage(
    val id: String,
    val gameUrl: String,
    val orientation: ScreenOrientation,
    val campaign: Campaign,
  )

  data class Campaign(
    val campaignId: String,
    val gdprTitle: String,
  )
}
