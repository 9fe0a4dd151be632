/*
 * Reads and writes the id and listName fields of a list-delete action, both as nullable strings,
 * so either one may be absent or null without failing.
 */
package app.graphql

import com.apollographql.apollo.api.*
object NamedListAdapter : com.apollographql.apollo.api.Adapter<Action2.OnListDeleteAction> {
  val FIELD_NAMES: List<String> = listOf("id", "listName")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      Action2.OnListDeleteAction {
    var id: String? = null
    var listName: String? = null

    // Fields may come in any order, since each match assigns by its index, and a field never seen
    // stays null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> listName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Action2.OnListDeleteAction(id, listName)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: Action2.OnListDeleteAction,
  ) {
    // Both names are written on every call, with a null value becoming a JSON null. Example: input
    // with only "listName":"Favs" reads to id=null and writes back id as null and listName as
    // "Favs".
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("listName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listName)
  }
}
