package app.queries

import app.components.PageTypeKind
import app.components.QueryDefinition
import app.graphql.adapter.PageAdapter2
import app.graphql.selections.ArticleLinkPage
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.o0_2
import qh.o_2
import qh.w_2
import uh.g_2

data class ExternalPageQuery(
  val id: String,
) : o0_2<ExternalPageQuery.Data> {
  override fun name(): String = "ExternalPage"

  /**
   * Only ArticlePage pages add permalink and only ExternalWebPage pages add url. __typename is
   * selected both on the page and inside IPage, which is why Page and OnIPage each carry it.
   */
  override fun d(): String = "query ExternalPage(\$id: ID!) { page(id: \$id) { __typename ... on IPage { __typename id title pageType ... on ArticlePage { permalink } } ... on ExternalWebPage { url } } }" // ktlint-disable max-line-length

  override fun id(): String = "652077f41ef2c1eed08c9bcc59f81ae8c2ca68ff28c11aaeb48871149c498939"

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
  ) {
    // This key must stay equal to the $id variable declared in the query text.
    writer.M1("id")
    b_2.a.a(writer, customScalarAdapters, id)
  }

  override fun a(): o_2 {
    val selections = ArticleLinkPage.pageField
    return o_2("data", QueryDefinition.objectType, null, emptyList(), emptyList(), selections)
  }

  override fun c(): a_2<Data> = i0_2(PageAdapter2, false)

  data class Data(
    val page: Page?,
  ) : o0_2.a_2

  data class Page(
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
