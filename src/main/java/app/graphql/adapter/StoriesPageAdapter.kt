/*
 * Reads a StoryPageQuery.Page2 by taking __typename first. Only when the typename is StoriesPage
 * does it rewind the object, so that OnStoriesPageAdapter, an alias for
 * IdTrackingComponentsAdapter, reads the same keys into onStoriesPage. For any other typename
 * onStoriesPage is null, and toJson then writes only __typename.
 */
package app.graphql.adapter

import app.graphql.adapter.IdTrackingComponentsAdapter as OnStoriesPageAdapter
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.StoryPageQuery

object StoriesPageAdapter : Adapter<StoryPageQuery.Page2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoryPageQuery.Page2 {
    var __typename: String? = null
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing __typename throws IllegalStateException here, before any fragment read is
    // attempted.
    check(__typename != null) {
      "__typename was not found"
    }
    val StoryPageQuery_onStoriesPage: StoryPageQuery.OnStoriesPage? = if (possibleTypes("StoriesPage").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The typename loop has already consumed part of the object, so the fragment read must start
      // again from its first key.
      reader.rewind()
      OnStoriesPageAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return StoryPageQuery.Page2(
        __typename = __typename,
        onStoriesPage = StoryPageQuery_onStoriesPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryPageQuery.Page2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onStoriesPage?.let { OnStoriesPageAdapter.toJson(writer,
        customScalarAdapters, it) }
  }
}
