/*
 * Maps a JSON object to PillNavigationQuery.Option in two passes: first __typename, then a rewind
 * so ActionButtonAdapter can read the whole object again as a fragment. toJson writes __typename
 * and then lets the fragment add its fields to the same object.
 */
package app.graphql.adapter

import app.graphql.ActionButton
import app.graphql.ActionButtonAdapter
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.PillNavigationQuery

object ContentItemAdapter2 : Adapter<PillNavigationQuery.Option> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PillNavigationQuery.Option {
    var __typename: String? = null
    var navigationActionItemFragment: ActionButton? = null
    // If __typename repeats, the last value wins.
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment read runs before the __typename check, so a failure inside ActionButtonAdapter
    // surfaces ahead of a missing __typename.
    reader.rewind()
    navigationActionItemFragment = ActionButtonAdapter.read(reader, customScalarAdapters)
    require(__typename != null) {
      missingField(reader,"__typename")
    }
    return PillNavigationQuery.Option(
        __typename = __typename,
        navigationActionItemFragment = navigationActionItemFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PillNavigationQuery.Option) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ActionButtonAdapter.write(writer, customScalarAdapters, value.navigationActionItemFragment)
  }
}
