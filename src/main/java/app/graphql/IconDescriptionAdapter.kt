/*
 * Reads and writes a classification made of two required strings, iconName and description, as one
 * JSON object. Reading accepts the two fields in either order. It then rejects the object through
 * missingField if either one was never seen or was null. Writing always emits iconName first, then
 * description.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.MediaPlayerData as UnionFragment
public object IconDescriptionAdapter : com.apollographql.apollo.api.Adapter<UnionFragment.Classification> {
  public val RESPONSE_NAMES: List<String> = listOf("iconName", "description")

  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UnionFragment.Classification {
    var iconName: kotlin.String? = null
    var description: kotlin.String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON key iconName is stored in the typeName property, and toJson reads it back from
        // there.
        0 -> iconName = app.graphql.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = app.graphql.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws, so the constructor below only runs once both values are set.
    if (iconName == null) {
      missingField(reader, "iconName")
    }
    if (description == null) {
      missingField(reader, "description")
    }
    return UnionFragment.Classification(
      typeName = iconName,
      description = description
    )
  }

  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: UnionFragment.Classification) {
    writer.name("iconName")
    app.graphql.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("description")
    app.graphql.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
