/*
 * Maps a tracking template made of an optional id and an optional template string to and from
 * JSON. Neither field is checked, so a missing key, a JSON null or an object with no known keys
 * all produce nulls. toJson writes both keys in the order id, then template.
 */
package app.graphql

import com.apollographql.apollo.api.*
public object IdTemplateAdapter : com.apollographql.apollo.api.Adapter<EbaTrackingData.Template> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "template")

  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EbaTrackingData.Template {
    // Holds the JSON id field; it is passed to the constructor as id.
    var identifier: kotlin.String? = null
    var template: kotlin.String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> identifier = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> template = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return EbaTrackingData.Template(
      id = identifier,
      template = template
    )
  }

  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: EbaTrackingData.Template) {
    writer.name("id")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("template")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.template)
  }
}
