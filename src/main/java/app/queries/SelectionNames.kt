package app.queries

import app.graphql.selections.SettingsPageSelections
import com.apollographql.apollo.api.CompiledSelection

/**
 * The root selections of the SettingsPage query (page(id: $pageId) and preferences), under the
 * name the query reads.
 */
val SettingsPageSelections.root: List<CompiledSelection>
  get() = preferencesPageQuery
