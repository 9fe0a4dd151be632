/*
 * Defines the GraphQL query that lists the user's preferences. It takes no variables. adapter()
 * decodes the reply into Data, a nullable list of nullable entries, each holding its __typename
 * and the shared Preference fragment.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.components.QueryType
import app.graphql.adapter.PreferencesAdapter
import app.graphql.selections.PreferencesSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UserPreferencesQuery : Query<UserPreferencesQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(PreferencesSelections.preferenceListFields)
  .build()

  override fun adapter(): Adapter<Data> =
      PreferencesAdapter.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // This query has no variables.
  }

  override fun id(): String =
      "2963b8046a467b983257bc5fc3d417716d938e0336104f03916c882b69594da6"

  override fun document(): String =
      "query UserPreferences { preferences { __typename ...preference } }  fragment preference on Preference { id label value valueLabel }"

  /**
   * The class has no constructor state, so any two instances are equal. hashCode uses the class
   * alone, so equal instances also hash the same.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun name(): String = "UserPreferences"

  data class Data(
    val preferences: List<Preference?>?
  ) : Query.Data

  /**
   * This class is also named Preference, so the shared model has to be written with its full
   * package name here.
   */
  data class Preference(
    val __typename: String,
    val preference: app.graphql.Preference
  )
}
