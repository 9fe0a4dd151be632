package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader2
import uh.JsonWriter

object PaginatedComponentsAdapter : Adapter<PaginatedComponentsData> {
  val RESPONSE_NAMES = listOf("paginatedComponents")

  /**
   * paginatedComponents is optional: an absent key or JSON null both yield null, not an error.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PaginatedComponentsData {
    var paginatedComponents: PaginatedComponentsData.PaginatedComponents? = null
    // Any result other than 0 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> paginatedComponents =
            Adapters.nullable(ObjectAdapter(PageConnectionAdapter, false)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return PaginatedComponentsData(paginatedComponents)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginatedComponentsData,
  ) {
    // The key is always written, as null when the value is absent.
    writer.name("paginatedComponents")
    Adapters.nullable(ObjectAdapter(PageConnectionAdapter, false)).toJson(writer,
        customScalarAdapters, value.paginatedComponents)
  }
}
