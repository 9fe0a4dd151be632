/*
 * Writes a ListDeleteActionInput2 as listName followed by id, both required strings, into the
 * caller's open object. Reading this input type back throws IllegalStateException.
 */
package app.adapter

import app.components.ListDeleteActionInput2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ListInputAdapter : a_2<ListDeleteActionInput2> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      ListDeleteActionInput2 = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: ListDeleteActionInput2) {
    // The order of fields follows the write calls here; swapping them changes only the key order
    // in the JSON.
    writer.name("listName")
    StringAdapter.toJson(writer, customScalarAdapters, value.listName)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
