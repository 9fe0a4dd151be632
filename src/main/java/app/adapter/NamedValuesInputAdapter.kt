/*
 * Writes a SearchFacetInput2 as a required name string and a values array into an object the
 * caller has opened. Decoding throws because the type is input-only.
 */
package app.adapter

import app.components.SearchFacetInput2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object NamedValuesInputAdapter : a_2<SearchFacetInput2> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      SearchFacetInput2 = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: SearchFacetInput2) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("values")
    // The list itself must be present, but each element may be null and is then written as JSON
    // null; for example, values ["a", null] produce the array ["a", null].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.values)
  }
}
