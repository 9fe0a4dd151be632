/*
 * Reads and writes a PresentersList, imported under that name for PresentersList2: an optional
 * title and an optional list of presenters, each presenter handled by PresentersListAdapter. Keys
 * may come in any order; any key not seen leaves its value null.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.PresentersList2 as PresentersList

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object ShowAdapter : Adapter<PresentersList> {
  val RESPONSE_NAMES: List<String> = listOf("title", "presenters")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresentersList{
    var title: String? = null
    var presenters: List<PresentersList.Presenter2>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Presenters are read buffered, so PresentersListAdapter may rewind each item. The list
        // may be null; its elements may not.
        1 -> presenters = ObjectAdapter(PresentersListAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }

    }
    // No field is checked for presence, so {} gives a PresentersList with both title and
    // presenters null.
    return PresentersList(
        title = title,
        presenters = presenters
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PresentersList
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    // Both names are written on every call, null presenters come out as a JSON null, and each
    // element goes through the same buffered adapter used for reading.
    writer.name("presenters")
    ObjectAdapter(PresentersListAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.presenters)
  }
}
