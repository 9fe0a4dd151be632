package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.ActionButton
import app.graphql.ActionButtonAdapter
import app.queries.NavigationQuery.Content1

/**
 * Decodes a navigation content entry as its __typename plus an ActionButton fragment read from the
 * same object, and encodes both back into one object. fromJson scans for __typename, rewinds, and
 * then always hands the whole object to ActionButtonAdapter.read, whatever the typename.
 */
public object TypenameTileAdapter : com.apollographql.apollo.api.Adapter<Content1> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Content1 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // fragment fields are read from the same object
    reader.rewind()
    var _navigationActionItemFragment: ActionButton = ActionButtonAdapter.read(reader,customScalarAdapters)
    var navigationActionItemFragment = _navigationActionItemFragment
    // A missing __typename is reported through missingField only after the fragment read, so an
    // error inside ActionButtonAdapter.read surfaces first.
    val typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename")
    return Content1(
      __typename = typename,
      navigationActionItemFragment = navigationActionItemFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: Content1
  ) {
    writer.name("__typename")
    // ActionButtonAdapter.write continues in the object the caller opened, right after __typename.
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // fragment fields are written into the same object
    ActionButtonAdapter.write(writer,customScalarAdapters, value.navigationActionItemFragment)
  }
}
