package app.graphql
import com.apollographql.apollo.api.*

/**
 * The JSON key "id" is read into and written from the identifier property, so renaming either side
 * alone breaks the mapping. Both values are optional and default to null.
 */
public object IdTemplateAdapter : com.apollographql.apollo.api.Adapter<app.player.encore.utils.EbaTrackingData.Template> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "template")

  public override fun fromJson(reader: app.apollo.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): app.player.encore.utils.EbaTrackingData.Template {
    var identifier: kotlin.String? = null
    var template: kotlin.String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> identifier = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> template = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return app.player.encore.utils.EbaTrackingData.Template(
      identifier = identifier,
      template = template
    )
  }

  public override fun toJson(writer: app.apollo.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: app.player.encore.utils.EbaTrackingData.Template) {
    writer.name("id")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.identifier)
    writer.name("template")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.template)
  }
}
