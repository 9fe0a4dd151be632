/*
 * Maps an object with a single required string field, id, to and from
 * OnePlayerDataQuery.Livestream1. fromJson collects id while scanning the object's names, and
 * toJson writes it back under the same name.
 */
package app.graphql.adapter

import app.queries.OnePlayerDataQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object IdAdapter2 : a_2<OnePlayerDataQuery.Livestream1> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerDataQuery.Livestream1 {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent id reaches missingField, so the read throws rather than returning a Livestream1
    // with no id.
    return OnePlayerDataQuery.Livestream1(
      id = id ?: com.apollographql.apollo.api.missingField(reader, "id")
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerDataQuery.Livestream1) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
