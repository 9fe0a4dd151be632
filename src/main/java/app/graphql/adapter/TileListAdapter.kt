/*
 * Reads a StoryPageQuery Component whose content depends on __typename. A StaticTileList is read
 * by ItemsDataAdapter and a PaginatedTileList by PaginatedItemsAdapter, each after rewinding the
 * reader to the start of the object. Writing emits __typename and then whichever branch is
 * non-null into the same object.
 */
package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.*
import app.queries.StoryPageQuery

object TileListAdapter: Adapter<StoryPageQuery.Component> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryPageQuery.Component {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without __typename throws IllegalStateException before either type test runs.
    checkNotNull(__typename) { "__typename was not found" }
    // For __typename "PaginatedTileList" only the second test passes, giving a Component with a
    // null onStaticTileList and a filled onPaginatedTileList. Any other type yields both branches
    // null.
    return StoryPageQuery.Component(
        __typename,
      onStaticTileList = if (possibleTypes("StaticTileList").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has consumed __typename, so the reader must go back before the branch
        // adapter reads the object from its first key.
        reader.rewind()
        ItemsDataAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      },
      onPaginatedTileList = if (possibleTypes("PaginatedTileList").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        PaginatedItemsAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    )
  }

  /**
   * Branch fields share the object with __typename, matching the flat layout that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryPageQuery.Component) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onStaticTileList?.let { ItemsDataAdapter.toJson(writer, customScalarAdapters, it) }
    value.onPaginatedTileList?.let { PaginatedItemsAdapter.toJson(writer, customScalarAdapters, it) }
  }

}
