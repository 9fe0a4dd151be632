/*
 * Converts StoryTile.ActionItem, a title with an optional action, between JSON and Kotlin.
 * fromJson takes the known names in any order and stops at the first unknown name; any field it
 * never sees stays null. toJson writes both keys every time, title before action, with null for
 * absent values.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TitleActionAdapter : Adapter<StoryTile.ActionItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoryTile.ActionItem {
    var _title: String? = null
    var _action: StoryTile.Action1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _action = ObjectAdapter(LinkActionAdapter, true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return StoryTile.ActionItem(
    title = _title,
    action = _action,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StoryTile.ActionItem) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("action")
    ObjectAdapter(LinkActionAdapter, true).nullable().toJson(writer, customScalarAdapters,
        value.action)
  }

  /**
   * selectName returns the position in this list, so 0 means title and 1 means action; a reorder
   * here must be matched in the when branches of fromJson.
   */
  val RESPONSE_NAMES = listOf("title", "action")
}
