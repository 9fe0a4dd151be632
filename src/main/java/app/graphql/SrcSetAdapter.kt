package app.graphql

import com.apollographql.apollo.api.*
/**
 * srcSet is required as a list, but its entries may be null. An empty list passes the
 * missing-field check, since only null is rejected.
 */
public object SrcSetAdapter : com.apollographql.apollo.api.Adapter<IconAsset.OnImageIconValueAlt> {
  public val RESPONSE_NAMES: List<String> = listOf("srcSet")

  public override fun fromJson(reader: app.apollo.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): IconAsset.OnImageIconValueAlt {
    var srcSet: kotlin.collections.List<IconAsset.SrcSet?>? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> srcSet = app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(SourceAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (srcSet == null) {
      app.media.Assertions.missingField(reader, "srcSet")
    }
    return IconAsset.OnImageIconValueAlt(
      srcSet = srcSet
    )
  }

  public override fun toJson(writer: app.apollo.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: IconAsset.OnImageIconValueAlt) {
    writer.name("srcSet")
    app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(SourceAdapter, false)).toJson(writer, customScalarAdapters, value.srcSet)
  }
}
