/*
 * Reads a primary meta object for MediaPlayerData, imported here as UnionFragment. It scans for
 * __typename, rewinds, and then lets NumericValueAdapter read the whole object as metaData. toJson
 * writes __typename and then NumericValueAdapter's fields into the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.MediaPlayerData as UnionFragment
object TypedFieldsAdapter : com.apollographql.apollo.api.Adapter<UnionFragment.PrimaryMeta> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UnionFragment.PrimaryMeta {
    var typeName: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding undoes the scan above, which may already have passed fields NumericValueAdapter
    // needs. Without it, that adapter would start reading partway through the object.
    reader.rewind()
    val metaData = NumericValueAdapter.fromJson(reader, customScalarAdapters)

    // typeName must have been found or missingField throws, and this happens only after metaData
    // has already been read.
    return UnionFragment.PrimaryMeta(
      typeName = typeName ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      metaData = metaData
    )
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: UnionFragment.PrimaryMeta) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    NumericValueAdapter.toJson(writer, customScalarAdapters, value.metaData)
  }
}
