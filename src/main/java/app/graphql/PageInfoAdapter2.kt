/*
 * Converts the page info of paginated components: a nullable end cursor and a nullable hasNextPage
 * flag. Both fields use nullable adapters and fromJson checks for no required keys. An object with
 * neither key therefore yields PageInfo(endCursor = null, hasNextPage = null) rather than an
 * error.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object PageInfoAdapter2 : Adapter<PaginatedComponentsData.PageInfo> {
  /**
   * Index 0 is endCursor and index 1 is hasNextPage, matching the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaginatedComponentsData.PageInfo,
  ) {
    // Both keys are always written, with a JSON null when a value is absent.
    writer.name("endCursor")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): PaginatedComponentsData.PageInfo {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    // A result other than 0 or 1 ends the loop, leaving any key not yet seen as null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PaginatedComponentsData.PageInfo(
      endCursor = endCursor,
      hasNextPage = hasNextPage,
    )
  }
}
