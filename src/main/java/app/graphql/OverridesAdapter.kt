/*
 * Converts three optional override strings, for channel name, media reference and title, between
 * CimMediaTrackingData and a JSON object. fromJson fills whichever keys appear, in any order, and
 * leaves the rest null, with no required-field check. toJson writes all three keys in a fixed
 * order, passing null values through NullableStringAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.*
public object OverridesAdapter : com.apollographql.apollo.api.Adapter<CimMediaTrackingData> {
  // Each entry's index is the branch number used in fromJson, so titleOverride at index 2 lands in
  // titleOverride. Reordering the list means renumbering those branches.
  public val RESPONSE_NAMES: List<String> = listOf("channelNameOverride", "mediaReferenceOverride", "titleOverride")

  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): CimMediaTrackingData {
    var channelNameOverride: kotlin.String? = null
    var mediaReferenceOverride: kotlin.String? = null
    var titleOverride: kotlin.String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> channelNameOverride = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mediaReferenceOverride = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> titleOverride = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CimMediaTrackingData(
      channelNameOverride = channelNameOverride,
      mediaReferenceOverride = mediaReferenceOverride,
      titleOverride = titleOverride
    )
  }

  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: CimMediaTrackingData) {
    writer.name("channelNameOverride")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelNameOverride)
    writer.name("mediaReferenceOverride")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaReferenceOverride)
    writer.name("titleOverride")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleOverride)
  }
}
