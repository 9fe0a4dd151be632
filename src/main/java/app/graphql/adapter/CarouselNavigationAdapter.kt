/*
 * Maps the OnElectronicProgramGuidePage part of EpgPageQuery to and from JSON as four optional
 * objects. Each field goes through a nullable ObjectAdapter that wraps one specific adapter.
 * Reading and writing build the same wrapper for each field, so both directions agree on the
 * shape. Reading stops at the first key not in RESPONSE_NAMES, and fields that never appear stay
 * null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ObjectAdapter
import com.apollographql.apollo.api.nullable
import app.queries.EpgPageQuery

object CarouselNavigationAdapter: Adapter<EpgPageQuery.OnElectronicProgramGuidePage> {
  /**
   * selectName returns an index into this list, so 0 to 3 in fromJson mean previous, next, current
   * and trackingData, in that order.
   */
  val RESPONSE_NAMES = listOf("previous", "next", "current", "trackingData")
  /**
   * Every field is optional and there is no missingField check, so an empty object yields a model
   * with four nulls.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgPageQuery.OnElectronicProgramGuidePage {
    var previous: EpgPageQuery.Previous? = null
    var next: EpgPageQuery.Next? = null
    var current: EpgPageQuery.Current? = null
    var trackingData: EpgPageQuery.TrackingData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // previous uses PaginatedTileListAdapter2 and next uses PaginatedTileListAdapter. toJson
        // pairs the adapters with the fields the same way.
        0 -> previous = nullable(ObjectAdapter(PaginatedTileListAdapter2, true)).fromJson(reader, customScalarAdapters)
        1 -> next = nullable(ObjectAdapter(PaginatedTileListAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> current = nullable(ObjectAdapter(TypedRefAdapter, true)).fromJson(reader, customScalarAdapters)
        3 -> trackingData = nullable(ObjectAdapter(TypenameOnlyAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EpgPageQuery.OnElectronicProgramGuidePage(
      previous = previous,
      next = next,
      current = current,
      trackingData = trackingData
    )
  }

  /**
   * Writes all four names every time, emitting JSON null for absent values. A key missing on input
   * therefore comes back as an explicit null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgPageQuery.OnElectronicProgramGuidePage) {
    writer.name("previous")
    nullable(ObjectAdapter(PaginatedTileListAdapter2, true)).toJson(writer, customScalarAdapters, value.previous)
    writer.name("next")
    nullable(ObjectAdapter(PaginatedTileListAdapter, true)).toJson(writer, customScalarAdapters, value.next)
    writer.name("current")
    nullable(ObjectAdapter(TypedRefAdapter, true)).toJson(writer, customScalarAdapters, value.current)
    writer.name("trackingData")
    nullable(ObjectAdapter(TypenameOnlyAdapter, true)).toJson(writer, customScalarAdapters, value.trackingData)
  }

}
