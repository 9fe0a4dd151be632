/*
 * Writes a SortInput whose only field, order, is optional. The Order value goes through
 * SortEnumAdapter, and an absent order leaves the caller's object with no fields.
 */
package app.adapter

import app.components.SortInput
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Optional as m0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object OrderInputAdapter : a_2<SortInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      SortInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: SortInput) {
    // order is written only when it is m0_2.Present. Otherwise no field is written at all.
    if (value.order is m0_2.Present) {
      writer.name("order")
      // nullable() allows a present but null order, which is written as JSON null; present() takes
      // the Optional wrapper off first. So Absent means no key, Present(null) means the key with
      // null, and Present(x) means x's rawValue.
      SortEnumAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.order)
    }
  }
}
