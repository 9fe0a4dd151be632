/*
 * Reads and writes StoryTile.Page. The wrapper always has __typename, and its onStoryPage fragment
 * is filled only when that type is StoryPage. fromJson reads __typename first and tests it against
 * the type condition. On a match it rewinds and lets PlayerAdapter2 parse the whole object again.
 * toJson writes the fragment only if it is present.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object StoryPageWrapperAdapter : a_2<StoryTile.Page> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): StoryTile.Page {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    var _player: StoryTile.OnStoryPage? = null
    val __typename = typename
    // The condition matches only the type name StoryPage.
    val __typeConditions = possibleTypes("StoryPage")
    // A missing __typename throws here through check, not through missingField as in the other
    // adapters.
    check (__typename != null) { "__typename was not found" }
    @Suppress("NAME_SHADOWING")
    while (true) {
      if (__typeConditions.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        // For any other __typename, onStoryPage stays null.
        _player = PlayerAdapter2.fromJson(reader, customScalarAdapters)
      }
      break
    }

    return StoryTile.Page(
      __typename = __typename,
      onStoryPage = _player,
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: StoryTile.Page) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val onStoryPage = value.onStoryPage
    // With no fragment, only __typename is written.
    if (onStoryPage != null) {
      PlayerAdapter2.toJson(writer, customScalarAdapters, onStoryPage)
    }
  }
}
