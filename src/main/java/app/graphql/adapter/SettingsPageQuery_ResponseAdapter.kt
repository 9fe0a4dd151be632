/*
 * Reads and writes the SettingsPage query's data object as streaming JSON. fromJson takes each
 * root field by its index in RESPONSE_NAMES and hands the nested value to a buffered
 * ObjectAdapter. toJson writes both names in a fixed order and writes null values as well.
 */
package app.graphql.adapter

import app.queries.SettingsPageQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

/**
 * The response of SettingsPage: its two root fields, the settings page (read by
 * SettingsPageNodeAdapter) and the nullable list of preferences (each read by
 * TileFragmentAdapter). Fields that do not come stay null.
 */
object SettingsPageQuery_ResponseAdapter : Adapter<SettingsPageQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("page", "preferences")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsPageQuery.Data {
    var page: SettingsPageQuery.Page2? = null
    var preferences: List<SettingsPageQuery.Preference>? = null
    while (true) {
      // selectName gives the index of the next matching name in RESPONSE_NAMES, so 0 is page and 1
      // is preferences. Any other result, such as -1 at the object's end, leaves the loop. The
      // branch numbers must follow the list's order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> page = ObjectAdapter(SettingsPageNodeAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        // The wrapping order matters: list() then nullable() makes the list itself nullable while
        // its entries are not. A JSON null gives null, and [] gives an empty list.
        1 -> preferences = ObjectAdapter(TileFragmentAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SettingsPageQuery.Data(page = page, preferences = preferences)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsPageQuery.Data) {
    writer.name("page")
    // A null page is written as a JSON null rather than left out, so fromJson reads it back as the
    // same null.
    ObjectAdapter(SettingsPageNodeAdapter, true).nullable().toJson(writer, customScalarAdapters, value.page)
    writer.name("preferences")
    ObjectAdapter(TileFragmentAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.preferences)
  }
}
