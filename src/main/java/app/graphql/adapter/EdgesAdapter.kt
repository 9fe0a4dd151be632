package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.StoryPageQuery

object EdgesAdapter : Adapter<StoryPageQuery.PaginatedItems> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoryPageQuery.PaginatedItems {
    var edges: List<StoryPageQuery.Edge>? = null
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      // edges may be null or missing; its elements are not null. An empty array stays an empty
      // list.
      edges = Adapters.nullable(Adapters.list(ObjectAdapter(NodeWrapperAdapter2, false))).fromJson(reader,
          customScalarAdapters)
    }
    return StoryPageQuery.PaginatedItems(
        edges = edges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryPageQuery.PaginatedItems) {
    writer.name("edges")
    // Uses the same adapter chain as fromJson so that null edges round-trip.
    Adapters.nullable(Adapters.list(ObjectAdapter(NodeWrapperAdapter2, false))).toJson(writer,
        customScalarAdapters, value.edges)
  }
}
