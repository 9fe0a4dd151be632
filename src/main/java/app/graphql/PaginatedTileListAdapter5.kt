/*
 * Reads a Next object by taking __typename first. Only for the PaginatedTileList type does it then
 * read the paginated items fragment from the same object; any other type leaves
 * onPaginatedTileList null. Writing emits __typename, followed by the fragment's fields when they
 * are present.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import app.graphql.VodPlaylist.Next

object PaginatedTileListAdapter5 : a_2<Next> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): Next {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing __typename fails here with an IllegalStateException, because the type test below
    // needs it.
    check(typename != null) {
      "__typename was not found"
    }
    // the fragment is only read when the type condition matches
    val onPaginatedTileList = if (possibleTypes("PaginatedTileList").evaluate(
        customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The typename loop has already consumed fields, so the reader goes back to the object's
      // start before PaginatedItemsAdapter reads its own fields.
      reader.rewind()
      PaginatedItemsAdapter.fromReader(reader, customScalarAdapters)
    } else {
      null
    }
    return Next(__typename = typename,
        onPaginatedTileList = onPaginatedTileList)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: Next,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onPaginatedTileList?.let {
      PaginatedItemsAdapter.writeTo(writer, customScalarAdapters, it)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
