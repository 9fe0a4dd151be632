/*
 * Reads a polymorphic component. It first finds __typename, and only when that type matches
 * ContainerNavigationItem does it rewind and let ComponentsContainerAdapter read the
 * inline-fragment fields from the same object. The result carries the typename plus either those
 * fields or null. Writing reverses this, emitting __typename and then any fragment fields into the
 * same object.
 */
package app.graphql.adapter

import app.queries.OnePlayerMenuItemsQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object ContainerNavigationItemAdapter : a_2<OnePlayerMenuItemsQuery.Component> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerMenuItemsQuery.Component {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename stops the read with an IllegalStateException, since the type check
    // below cannot run without it.
    check(typename != null) {
      "__typename was not found"
    }

    var condition_OnContainerNavigationItem: OnePlayerMenuItemsQuery.OnContainerNavigationItem? = null
    // For example, the typename ContainerNavigationItem passes, while any other typename leaves
    // the fragment null.
    if( possibleTypes("ContainerNavigationItem").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )) {
      // rewind so the inline fragment is read from the object's start
      reader.rewind()
      // The rewind works here because ComponentFieldAdapter wraps this adapter in a buffered
      // ObjectAdapter.
      condition_OnContainerNavigationItem = ComponentsContainerAdapter.readContainer(reader, customScalarAdapters)
    }

    return OnePlayerMenuItemsQuery.Component(
      typename = typename,
      onContainerNavigationItem = condition_OnContainerNavigationItem
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerMenuItemsQuery.Component) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields are written without a nested object, matching how they were read from the
    // component's own fields.
    value.onContainerNavigationItem?.let { ComponentsContainerAdapter.writeContainer(writer, customScalarAdapters, it) }
  }
}
