/*
 * Reads and writes an image icon value whose only field, srcSet, is a list of entries handled one
 * by one by SourceAdapter. The same list adapter is built in both directions, so the JSON form of
 * each entry is decided entirely by SourceAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.*
/**
 * srcSet is required as a list of entries. An empty list passes the
 * missing-field check, since only null is rejected.
 */
public object SrcSetAdapter : com.apollographql.apollo.api.Adapter<IconValue.OnImageIconValueAlt> {
  public val RESPONSE_NAMES: List<String> = listOf("srcSet")

  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): IconValue.OnImageIconValueAlt {
    var srcSet: kotlin.collections.List<IconValue.SrcSetAlt>? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Passing false to ObjectAdapter means each entry is read straight from the stream without
        // first being buffered.
        0 -> srcSet = app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(SourceAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (srcSet == null) {
      // Throws, ending the read without building the value.
      com.apollographql.apollo.api.missingField(reader, "srcSet")
    }
    return IconValue.OnImageIconValueAlt(
      srcSet = srcSet
    )
  }

  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: IconValue.OnImageIconValueAlt) {
    writer.name("srcSet")
    app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(SourceAdapter, false)).toJson(writer, customScalarAdapters, value.srcSet)
  }
}
