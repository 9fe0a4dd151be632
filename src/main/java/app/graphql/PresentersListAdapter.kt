/*
 * Converts PresentersList2.Presenter2, which pairs a __typename with presenter data handled by
 * TitleTypeAdapter. fromJson reads __typename in a first pass and then rewinds. This lets
 * TitleTypeAdapter.fromJson parse the presenter fields from the start of the same object. toJson
 * writes __typename, then the presenter's fields inline.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object PresentersListAdapter : Adapter<PresentersList2.Presenter2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PresentersList2.Presenter2,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // TitleTypeAdapter writes into the object already opened for __typename, so its fields sit
    // beside it.
    TitleTypeAdapter.toJson(writer, customScalarAdapters, value.presenter)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): PresentersList2.Presenter2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    val presenter = TitleTypeAdapter.fromJson(reader, customScalarAdapters)

    // __typename is verified only after the presenter has been parsed.
    requireNotNull(typename) { missingField(reader, "__typename") }
    return PresentersList2.Presenter2(
      typename = typename,
      presenter = presenter,
    )
  }
}
