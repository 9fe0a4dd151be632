/*
 * Converts a LinkAction.Zone, made of a required string preferredZone and a required boolean
 * isExclusive, to and from fields inside a JSON object that the caller opens and closes.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object PreferredZoneAdapter : Adapter<LinkAction.Zone> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LinkAction.Zone
  ) {
    // Both fields are written unconditionally, preferredZone first, since neither is nullable.
    writer.name("preferredZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredZone)
    writer.name("isExclusive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isExclusive)}

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkAction.Zone {
    var preferredZone: String? = null
    var isExclusive: Boolean? = null
    while (true) {
      // Index 0 reads preferredZone and index 1 reads isExclusive, following FIELD_NAMES order;
      // any other result ends the loop, and a repeated field keeps its last value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          preferredZone = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          isExclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // If either field is absent, the call ends in missingField, so a Zone is never built with a
    // default.
    return LinkAction.Zone(
      preferredZone = preferredZone ?: missingField(reader, "preferredZone"),
      isExclusive = isExclusive ?: missingField(reader, "isExclusive")
    )
  }

  val FIELD_NAMES: List<String> = listOf("preferredZone", "isExclusive")
}
