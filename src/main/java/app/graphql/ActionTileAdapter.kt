/*
 * Maps StoryTile to and from JSON with the keys title, action and actionItems. Reading loops while
 * selectName returns a listed index, and any field not seen stays null, so no key is required;
 * writing always emits all three keys, null included. The action object goes through
 * LinkActionableAdapter and each item through TitleActionAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.*

object ActionTileAdapter : com.apollographql.apollo.api.Adapter<StoryTile> {
  // selectName returns the index in this list, so each branch in fromJson depends on this order.
  val RESPONSE_KEYS = listOf("title", "action", "actionItems")
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): StoryTile {
    var title: String? = null
    var action: StoryTile.Action? = null
    var actionItems: List<StoryTile.ActionItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> action = com.apollographql.apollo.api.ObjectAdapter(LinkActionableAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        // list() reads each array entry through TitleActionAdapter, and nullable() allows a null
        // array but not null entries.
        2 -> actionItems = com.apollographql.apollo.api.ObjectAdapter(TitleActionAdapter, false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StoryTile(
      title = title,
      action = action,
      actionItems = actionItems,
    )
  }
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: StoryTile) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("action")
    com.apollographql.apollo.api.ObjectAdapter(LinkActionableAdapter, true).nullable().toJson(writer, customScalarAdapters, value.action)
    writer.name("actionItems")
    com.apollographql.apollo.api.ObjectAdapter(TitleActionAdapter, false).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
  }
}
