/*
 * Reads and writes the data root of the dynamic page query, whose single key page is handled by
 * PageUnionAdapter3 wrapped in ObjectAdapter and Adapters.b.
 */
package app.graphql.adapter

import app.queries.DynamicPageQuery.Data
import app.queries.DynamicPageQuery.Page2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

internal object PageWrapperAdapter6 : Adapter<Data> {
  private val FIELD_NAMES = listOf("page")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.M1("page")
    Adapters.b(ObjectAdapter(PageUnionAdapter3,true)).toJson(writer, customScalarAdapters, value.page)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var page: Page2? = null

    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        // page starts as null and only index 0 changes it. Any other index returns at once, so if
        // index 0 never comes up first, Data holds null.
        0 -> page = Adapters.b(ObjectAdapter(PageUnionAdapter3,true)).fromJson(reader, customScalarAdapters) as Page2?
        else -> {
          return Data(page)
        }
      }
    }
  }
}
