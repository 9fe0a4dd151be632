/*
 * Writes a PreferenceInput as two fields, id as a string and then value as a boolean, into an
 * object that the caller opens and closes. Decoding throws because the type is used only as input.
 */
package app.adapter

import app.components.PreferenceInput
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object KeyValueInputAdapter : a_2<PreferenceInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      PreferenceInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: PreferenceInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Neither field is optional, so both keys appear in every request.
    writer.name("value")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
