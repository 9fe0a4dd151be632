/*
 * Defines a GraphQL query that fetches one page by id. It selects the shared page fields
 * (__typename, id, title, pageType), the permalink for article pages and the url for external web
 * pages. The id property is the only variable, and serializeVariables writes it. PageAdapter2
 * reads the response into Data, whose Page2 keeps each inline fragment branch as a nullable
 * property.
 */
package app.queries

import app.components.PageTypeKind
import app.components.QueryDefinition
import app.graphql.adapter.PageAdapter2
import app.graphql.selections.ArticleLinkPage
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

data class ExternalPageQuery(
  val id: String,
) : o0_2<ExternalPageQuery.Data> {
  override fun name(): String = "ExternalPage"

  /**
   * The document declares the variable as $id, so the key written in serializeVariables has to
   * stay "id".
   */
  override fun document(): String = "query ExternalPage(\$id: ID!) { page(id: \$id) { __typename ... on IPage { __typename id title pageType ... on ArticlePage { permalink } } ... on ExternalWebPage { url } } }" // ktlint-disable max-line-length

  override fun id(): String = "652077f41ef2c1eed08c9bcc59f81ae8c2ca68ff28c11aaeb48871149c498939"

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withDefaultValues: Boolean,
  ) {
    // The key must match the $id variable declared in document().
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun rootField(): CompiledField {
    val selections = ArticleLinkPage.pageField
    // The root field is named "data" on the query type, and its sub-selections come from
    // ArticleLinkPage.pageField instead of being built here.
    return o_2("data", QueryDefinition.objectType, null, emptyList(), emptyList(), selections)
  }

  override fun adapter(): a_2<Data> = i0_2(PageAdapter2, false)

  data class Data(
    val page: Page2?,
  ) : o0_2.Data

  /**
   * Each nullable on* property holds one inline fragment branch of document(), and onIPage nests
   * the ArticlePage branch as onArticlePage.
   */
  data class Page2(
    val __typename: String,
    val onIPage: OnIPage?,
    val onExternalWebPage: OnExternalWebPage?,
  )

  data class OnIPage(
    val __typename: String,
    val id: String,
    val title: String?,
    val pageType: PageTypeKind,
    val onArticlePage: OnArticlePage?,
  )

  data class OnArticlePage(
    val permalink: String?,
  )

  data class OnExternalWebPage(
    val url: String?,
  )
}
