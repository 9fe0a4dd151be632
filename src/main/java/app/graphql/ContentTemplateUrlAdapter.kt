package app.graphql

/**
 * Builds NoContent2.MainImage from one optional templateUrl. An absent key and an explicit null
 * both give null, and toJson always writes the key.
 */
public object ContentTemplateUrlAdapter : app.apollo.api.Adapter<NoContent2.MainImage> {
  public val RESPONSE_NAMES: List<String> = listOf("templateUrl")

  public override fun toJson(writer: app.apollo.json.JsonWriter, customScalarAdapters: app.apollo.api.CustomScalarAdapters, `value`: NoContent2.MainImage) {
    writer.name("templateUrl")
    app.apollo.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }

  public override fun fromJson(reader: app.apollo.json.JsonReader, customScalarAdapters: app.apollo.api.CustomScalarAdapters): NoContent2.MainImage {
    var templateUrl: kotlin.String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> templateUrl = app.apollo.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NoContent2.MainImage(
      templateUrl = templateUrl
    )
  }
}
