/*
 * Converts OnDesignSystemIconValueAlt, which carries one required name string, between JSON and
 * objects. readName and writeName hold the logic, and fromJson and toJson only delegate to them.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.IconValue.OnDesignSystemIconValueAlt
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object NameAdapter : a_2<OnDesignSystemIconValueAlt> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OnDesignSystemIconValueAlt = readName(reader, customScalarAdapters)

  fun readName(reader: f_2, customScalarAdapters: w_2):
      OnDesignSystemIconValueAlt {
    var name: String? = null
    // Each appearance of name overwrites the previous one. The loop ends on any selectName result
    // but 0.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      name = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // If the field never appears, name is still null and missingField throws an error naming it,
    // so no object is built.
    return OnDesignSystemIconValueAlt(
      name = name ?: com.apollographql.apollo.api.missingField(reader, "name"),
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OnDesignSystemIconValueAlt,
  ) {
    writeName(writer, customScalarAdapters, value)
  }

  fun writeName(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OnDesignSystemIconValueAlt,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  val RESPONSE_NAMES: List<String> = listOf("name")
}
