/*
 * Maps a TitleArt with one optional templateUrl to and from JSON, writing the key even when its
 * value is null and reading it only if it appears. An object without the key, or with only unknown
 * keys, gives a TitleArt whose templateUrl is null.
 */
package app.graphql

import com.apollographql.apollo.api.*
public object TemplateUrlAdapter : com.apollographql.apollo.api.Adapter<app.screens.ComponentModel.TitleArt> {
  public val RESPONSE_NAMES: List<String> = listOf("templateUrl")

  public override fun toJson(writer: app.apollo.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: app.screens.ComponentModel.TitleArt) {
    writer.name("templateUrl")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }

  public override fun fromJson(reader: app.apollo.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): app.screens.ComponentModel.TitleArt {
    var templateUrl: kotlin.String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> templateUrl = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return app.screens.ComponentModel.TitleArt(
      templateUrl = templateUrl
    )
  }
}
