/*
 * Converts OnePlayerDataQuery.Episode to and from JSON, with id required and whatsonId and
 * onTimeRaw as optional strings.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.OnePlayerDataQuery

object WhatsonIdAdapter : Adapter<OnePlayerDataQuery.Episode> {
  /**
   * Indices into this list are the branch numbers in fromJson, so reordering it requires
   * reordering the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "whatsonId", "onTimeRaw")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnePlayerDataQuery.Episode {
    var id: String? = null
    var whatsonId: String? = null
    var onTimeRaw: String? = null
    // Keys can arrive in any order; the loop ends at the first selectName result outside 0 to 2.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> whatsonId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> onTimeRaw = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"id":"e1"} the result has whatsonId and onTimeRaw null, but without id, reading fails
    // even if the other two keys are present.
    require(id != null) {
      missingField(reader,"id")
    }
    return OnePlayerDataQuery.Episode(
        id = id,
        whatsonId = whatsonId,
        onTimeRaw = onTimeRaw
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerDataQuery.Episode) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Both optional names are written even when their values are null, leaving null output to
    // NullableStringAdapter.
    writer.name("whatsonId")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.whatsonId)
    writer.name("onTimeRaw")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.onTimeRaw)
  }
}
