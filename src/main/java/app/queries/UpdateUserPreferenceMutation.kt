/*
 * Defines the GraphQL mutation that sets one user preference from a PreferenceInput. The client
 * writes the input as variables through serializeVariables and sends document(). It decodes the
 * reply through adapter() into Data, whose nullable setPreference holds the __typename and the
 * shared Preference fragment. rootField() describes the same shape from PreferenceSelections.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.adapter.KeyValueInputAdapter
import app.components.MutationType
import app.components.PreferenceInput
import app.graphql.Preference
import app.graphql.adapter.SetPreferenceAdapter
import app.graphql.selections.PreferenceSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

data class UpdateUserPreferenceMutation(
  val input: PreferenceInput
) : Mutation<UpdateUserPreferenceMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type
  )
  .selections(PreferenceSelections.setPreferenceFields)
  .build()

  override fun adapter(): Adapter<Data> =
      SetPreferenceAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The key comes first, then the PreferenceInput fields, which KeyValueInputAdapter writes
    // inside one JSON object. beginObject and endObject must stay paired.
    writer.name("input")
    writer.beginObject()
    KeyValueInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  override fun id(): String =
      "151fb43981f263ae99c60c891d59f5ef40832ca6d85dfc0c27f1fd9df5e235e7"

  /**
   * The result uses the same preference fragment as the preferences query: id, label, value and
   * valueLabel.
   */
  override fun document(): String =
      "mutation updateUserPreference(${'$'}input: PreferenceInput!) { setPreference(input: ${'$'}input) { __typename ...preference } }  fragment preference on Preference { id label value valueLabel }"

  /**
   * Must equal the operation name inside document(), including its lowercase first letter.
   */
  override fun name(): String = "updateUserPreference"

  data class Data(
    val setPreference: SetPreference?
  ) : Mutation.Data

  data class SetPreference(
    val __typename: String,
    val preference: Preference
  )
}
