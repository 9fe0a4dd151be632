/*
 * Reads and writes the top-level data of OnePlayerMenuItemsQuery, whose only field is the optional
 * component object. Both directions hand that object to ContainerNavigationItemAdapter, wrapped in
 * a buffered ObjectAdapter made nullable, so a JSON null maps to a null component.
 */
package app.graphql.adapter

import app.queries.OnePlayerMenuItemsQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object ComponentFieldAdapter : a_2<OnePlayerMenuItemsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("component")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerMenuItemsQuery.Data {
    var component: OnePlayerMenuItemsQuery.Component? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffering reads the whole object up front, which is what lets
        // ContainerNavigationItemAdapter rewind after it finds __typename.
        0 -> component = i0_2(ContainerNavigationItemAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If component never appears in the response, it stays null.
    return OnePlayerMenuItemsQuery.Data(
      component = component
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerMenuItemsQuery.Data) {
    writer.name("component")
    i0_2(ContainerNavigationItemAdapter, true).nullable().toJson(writer, customScalarAdapters, value.component)
  }
}
