/*
 * Converts a page object between JSON and ExternalPageQuery.OnIPage. readArticlePage collects the
 * common page fields in one pass and then, only for an ArticlePage typename, rewinds the same
 * object so PermalinkAdapter can read it again into the nested onArticlePage part.
 * writeArticlePage does the reverse and writes permalink at the same level as the other fields, so
 * the read side can recover it through the same rewind.
 */
package app.graphql.adapter

import app.components.PageTypeKind
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

import app.queries.ExternalPageQuery

object ArticlePageAdapter {
  /**
   * Order matters: selectName returns an index into this list, and the when branches below depend
   * on those positions.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "pageType")

  fun readArticlePage(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalPageQuery.OnIPage {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var pageType: PageTypeKind? = null
    while(true) {
      // Keys may arrive in any order; the loop stops at the first selectName result outside 0 to
      // 3.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          // A JSON null here throws at the !! before the enum lookup, while a string that matches
          // no PageTypeKind rawValue becomes UNKNOWN__ instead of failing.
          val rawValue = reader.nextString()!!
          pageType = PageTypeKind.entries.find { it.rawValue == rawValue } ?: PageTypeKind.UNKNOWN__
        }
        else -> break
      }
    }
    check(__typename != null) {
      "__typename was not found"
    }
    // The rewind is needed because the first pass has already consumed the object, and the
    // permalink read must start again from its first key.
    val ExternalPageQuery_onArticlePage: ExternalPageQuery.OnArticlePage? = if (possibleTypes("ArticlePage").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      PermalinkAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    require(id != null) {
      missingField(reader, "id")
    }
    require(pageType != null) {
      missingField(reader, "pageType")
    }
    return ExternalPageQuery.OnIPage(
        __typename = __typename,
        id = id,
        title = title,
        pageType = pageType,
        onArticlePage = ExternalPageQuery_onArticlePage
    )
  }

  fun writeArticlePage(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExternalPageQuery.OnIPage,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("pageType")
    writer.value(value.pageType.rawValue)
    value.onArticlePage?.let {
      writer.name("permalink")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, it.permalink)
    }
  }
}
