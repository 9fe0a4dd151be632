/*
 * Maps SortOption to and from JSON with the keys order, title and icon, all nullable. order goes
 * through SortEnumAdapter wrapped in nullable(), so a JSON null gives a null Order; title and icon
 * are nullable strings.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.Order
import app.adapter.SortEnumAdapter

object HeaderAdapter : com.apollographql.apollo.api.Adapter<SortOption> {
  val RESPONSE_KEYS = listOf("order", "title", "icon")
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SortOption {
    var order: Order? = null
    var title: String? = null
    var icon: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // The nullable() wrapper must match on both paths, or a null order written by toJson could
        // not be read back.
        0 -> order = SortEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No key is required: any key not read keeps its null.
    return SortOption(
      order = order,
      title = title,
      icon = icon,
    )
  }

  /**
   * Always writes all three keys, writing null for absent values.
   */
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: SortOption) {
    writer.name("order")
    SortEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.order)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("icon")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
  }
}
