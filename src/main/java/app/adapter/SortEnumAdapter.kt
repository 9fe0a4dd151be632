package app.adapter

import app.components.Order
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object SortEnumAdapter : a_2<Order> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      Order {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // No matching rawValue means UNKNOWN__, not a thrown error.
    return Order.entries.find { it.rawValue == rawValue } ?: Order.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: Order) {
    // Output uses rawValue, mirroring the lookup in b.
    writer.W(value.rawValue)
  }
}
