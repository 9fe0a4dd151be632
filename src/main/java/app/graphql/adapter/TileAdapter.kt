/*
 * Handles one Content entry of PillNavigationQuery: a title, an active flag, an accessibility
 * label, an optional action and an optional list of icons. The action is read by
 * ActionDataAdapter, and the icons by PillNavigationAdapters.Icon under the import alias
 * ContentFragmentAdapter2. When reading, active and accessibilityLabel must be present, while the
 * other three may be absent and stay null.
 */
package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import app.graphql.runtime.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import app.graphql.adapter.list
import app.graphql.adapter.nullable
import com.apollographql.apollo.api.missingField
import app.queries.PillNavigationQuery
import app.graphql.adapter.PillNavigationAdapters.Icon as ContentFragmentAdapter2

object TileAdapter : Adapter<PillNavigationQuery.Content> {

  /**
   * selectName indices 0 to 4 follow this order: title, active, accessibilityLabel, action and
   * icons.
   */
  val RESPONSE_NAMES = listOf("title", "active", "accessibilityLabel", "action", "icons")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PillNavigationQuery.Content {
    var title: String? = null
    var active: Boolean? = null
    var accessibilityLabel: String? = null
    var action: PillNavigationQuery.PageAction? = null
    var icons: List<PillNavigationQuery.Icon>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> accessibilityLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        // The action object is read by ActionDataAdapter, which itself rewinds to parse the nested
        // action from the same object.
        3 -> action = nullable(ObjectAdapter(ActionDataAdapter, true)).fromJson(reader, customScalarAdapters)
        // The list may be null but its items may not, because no nullable wraps each icon, unlike
        // ContainerAdapter's components.
        4 -> icons = nullable(list(ObjectAdapter(ContentFragmentAdapter2, true))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in argument order, so a response missing both active and accessibilityLabel
    // reports active first.
    return PillNavigationQuery.Content(
      title= title,
      active= active?: missingField(reader, "active"),
      accessibilityLabel= accessibilityLabel?:missingField(reader, "accessibilityLabel"),
      action= action,
      icons= icons
    )
  }

  /**
   * Writes all five keys in RESPONSE_NAMES order, and action and icons appear as null when absent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PillNavigationQuery.Content) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("active")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("accessibilityLabel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibilityLabel)
    writer.name("action")
    nullable(ObjectAdapter(ActionDataAdapter, true)).toJson(writer, customScalarAdapters, value.action)
    writer.name("icons")
    nullable(list(ObjectAdapter(ContentFragmentAdapter2, true)))
        .toJson(writer, customScalarAdapters, value.icons)
  }
}
