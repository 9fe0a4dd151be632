/*
 * Converts an object holding one optional templateUrl string to and from a JSON object through
 * Apollo's Adapter interface. Writing always emits the single key, even when its value is null.
 * Reading picks up the field only if it appears, so an object without it yields a null
 * templateUrl.
 */
package app.graphql

import com.apollographql.apollo.api.*
public object ContentTemplateUrlAdapter : com.apollographql.apollo.api.Adapter<NoContent2.MainImage> {
  public val RESPONSE_NAMES: List<String> = listOf("templateUrl")

  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: NoContent2.MainImage) {
    writer.name("templateUrl")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }

  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NoContent2.MainImage {
    var templateUrl: kotlin.String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> templateUrl = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NoContent2.MainImage(
      templateUrl = templateUrl
    )
  }
}
