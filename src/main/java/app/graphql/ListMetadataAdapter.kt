/*
 * Converts between GraphQL JSON and SongTile, used here as ListMetadata2, which holds three
 * required strings plus optional title, start date, description and active flag. fromJson stores
 * each field in a local nullable variable as names arrive, in any order. It then builds the object
 * and calls missingField for any required field that never appeared. toJson writes all seven
 * fields back in a fixed order.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.SongTile as ListMetadata2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ListMetadataAdapter : a_2<ListMetadata2> {
  /**
   * The position of each name is the branch number in the when below, so "title" is 3 and "active"
   * is 6. Reorder both together.
   */
  private val RESPONSE_NAMES = listOf("__typename", "id", "objectId", "title", "formattedStartDate", "description", "active")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): ListMetadata2 {
    var typename: String? = null
    var id: String? = null
    var objectId: String? = null
    var title: String? = null
    var formattedStartDate: String? = null
    var description: String? = null
    // Every local starts as null, so an optional field absent from the JSON stays null in the
    // result.
    var active: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id and objectId use the same adapter and cast as __typename, unlike the nullable text
        // fields read with NullableStringAdapter.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
        2 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters) as String
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> formattedStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename, id and objectId go through missingField. The four optional values are
    // passed through even when null.
    return ListMetadata2(
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
      objectId = objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"),
      title = title,
      formattedStartDate = formattedStartDate,
      description = description,
      active = active,
    )
  }

  /**
   * Each optional field is written even when null, through its nullable adapter, so the output
   * always has all seven names.
   */
  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: ListMetadata2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("formattedStartDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedStartDate)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("active")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
  }
}
