/*
 * Reads a podcast episode tile's tracking data object. After scanning for __typename, it rewinds
 * so DataPerTriggerAdapter reads the same object into ebaTrackingData. toJson writes __typename
 * and then that adapter's fields, unnested.
 */
package app.graphql

import com.apollographql.apollo.api.*
object TypedGroupAdapter : com.apollographql.apollo.api.Adapter<PodcastEpisodeTile.TrackingData> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      PodcastEpisodeTile.TrackingData {
    var typeName: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Order matters here: the type name is read before the rewind, and the rewind must come before
    // DataPerTriggerAdapter so that adapter starts at the object's first field.
    reader.rewind()
    val ebaTrackingData = DataPerTriggerAdapter.fromJson(reader, customScalarAdapters)

    // A null typeName ends in missingField's exception rather than in a TrackingData with no type
    // name.
    return PodcastEpisodeTile.TrackingData(
      __typename = typeName ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      ebaTrackingData = ebaTrackingData,
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: PodcastEpisodeTile.TrackingData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No field name comes before this call, so DataPerTriggerAdapter's fields land beside
    // __typename in the same object.
    DataPerTriggerAdapter.toJson(writer, customScalarAdapters, value.ebaTrackingData)
  }
}
