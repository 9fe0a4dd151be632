/*
 * Reads and writes the Previous object of ElectronicProgramGuideSchedule2, whose concrete GraphQL
 * type decides which fields it has. fromJson reads __typename first and throws
 * IllegalStateException if it is absent. Only when the PaginatedTileList type condition holds does
 * it rewind and hand the whole object to TileAdapter4; otherwise paginatedTileList stays null.
 * toJson mirrors this by writing the tile fields only when that value is present.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.ElectronicProgramGuideSchedule2 as ElectronicProgramGuideSchedule

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PaginatedTileListAdapter2 : Adapter<ElectronicProgramGuideSchedule.Previous> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ElectronicProgramGuideSchedule.Previous {
    var __typename: String? = null
    var paginatedTileList: PaginatedTileList? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) { "__typename was not found" }

    // The PaginatedTileList fields are only read when the typename matches that type
    if (possibleTypes("PaginatedTileList").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The scan may have stopped partway through the object, so it is reset before TileAdapter4
      // reads it from the start.
      reader.rewind()
      paginatedTileList = TileAdapter4.fromReader(reader, customScalarAdapters)
    }

    return ElectronicProgramGuideSchedule.Previous(
      __typename = __typename!!,
      paginatedTileList = paginatedTileList
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ElectronicProgramGuideSchedule.Previous) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.paginatedTileList != null) {
      TileAdapter4.writeTo(writer, customScalarAdapters, value.paginatedTileList)
    }
  }

  val RESPONSE_NAMES = listOf("__typename")
}
