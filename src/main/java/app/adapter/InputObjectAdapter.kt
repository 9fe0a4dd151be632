/*
 * Writes CarInput as JSON input for Apollo and refuses to read it. Only the fields that are set
 * are emitted, and each field is delegated to the adapter for its type.
 */
package app.adapter

import app.components.CarInput
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Optional as m0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object InputObjectAdapter : a_2<CarInput> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      CarInput {
    // error throws IllegalStateException, so any attempt to parse a CarInput from a response fails
    // at once.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CarInput,
  ) {
    // This method emits only name/value pairs and never calls beginObject or endObject, so the
    // caller must already have a JSON object open on the writer.
    writer.apply {
      // Only values that are present are written
      value.id.let { if (it is m0_2.Present) { name("id"); NullableStringAdapter.present().toJson(this, customScalarAdapters, it) } }
      // A Present(null) is written as a JSON null through nullable(), while a present entry is
      // written as its rawValue string.
      value.contentType.let { if (it is m0_2.Present) { name("contentType"); CarItemContentTypeAdapter.nullable().present().toJson(this, customScalarAdapters, it) } }
    }
  }
}
