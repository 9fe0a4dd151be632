/*
 * Decodes and encodes the Order enum by rawValue. OrderInputAdapter uses this adapter through
 * nullable().present() to write the order field of SortInput.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.Order
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object SortEnumAdapter : a_2<Order> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      Order {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // An unmatched string gives Order.UNKNOWN__, which keeps decoding from failing on values this
    // enum does not list.
    return Order.entries.find { it.rawValue == rawValue } ?: Order.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: Order) {
    writer.value(value.rawValue)
  }
}
