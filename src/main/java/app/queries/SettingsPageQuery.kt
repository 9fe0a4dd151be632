/*
 * Fetches a settings page by id together with the user's preference list in one request. The
 * pageId is the only variable; the preferences field takes no argument, so the same list comes
 * back whatever page is asked for. The reply is decoded by SettingsPageQuery_ResponseAdapter into
 * Data, where page details appear only when the returned page is a SettingsPage.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.components.QueryDefinition
import app.components.Setting
import app.graphql.PreferenceFragment
import app.graphql.adapter.SettingsPageQuery_ResponseAdapter
import app.graphql.selections.SettingsPageSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class SettingsPageQuery(
  val pageId: String,
) : Query<SettingsPageQuery.Data> {
  override fun id(): String = "38b5cfed1c7f686e944818d9c84921fb4762db4782ab34c768628f6c16826fd3"

  override fun name(): String = "SettingsPage"

  /**
   * page is an interface-style field, so the setting is requested only through the SettingsPage
   * inline fragment. Each preference is read through the preference fragment's id, label, value
   * and valueLabel.
   */
  override fun document(): String =
      "query SettingsPage(\$pageId: ID!) { page(id: \$pageId) { __typename ... on SettingsPage { setting } } preferences { __typename ...preference } }  fragment preference on Preference { id label value valueLabel }"

  /**
   * Writes pageId as a plain string because the ID type is sent as a string, for example "abc"
   * becomes "pageId":"abc".
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("pageId")
    StringAdapter.toJson(writer, customScalarAdapters, pageId)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryDefinition.type)
          .selections(SettingsPageSelections.root)
          .build()

  override fun adapter(): Adapter<Data> =
      ObjectAdapter(SettingsPageQuery_ResponseAdapter, false)

  data class Data(
    val page: Page2?,
    val preferences: List<Preference>?,
  ) : Query.Data

  data class OnSettingsPage(
    val setting: Setting?,
  )

  /**
   * onSettingsPage is filled only when __typename is SettingsPage; for any other page type it is
   * null and only __typename remains.
   */
  data class Page2(
    val __typename: String,
    val onSettingsPage: OnSettingsPage?,
  )

  /**
   * Wraps each list entry's __typename with the preference fragment data parsed from that same
   * entry.
   */
  data class Preference(
    val __typename: String,
    val preference: PreferenceFragment,
  )
}
