/*
 * Reads and writes the OnPageRefreshAction variant of Action2, whose optional reason comes with a
 * required __typename. fromJson gathers both names in whatever order the JSON gives them, then
 * builds the object. toJson writes reason before __typename.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.Action2.OnPageRefreshAction
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ReasonAdapter : a_2<OnPageRefreshAction> {
  /**
   * Here reason is index 0 and __typename is index 1, which matches the branch numbers below.
   */
  private val RESPONSE_NAMES = listOf("reason", "__typename")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnPageRefreshAction {
    var reason: String? = null
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null reason is allowed and stays null.
        0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // Only __typename is required. If it is absent, missingField is called instead of building the
    // object.
    return OnPageRefreshAction(
      reason = reason,
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnPageRefreshAction) {
    writer.name("reason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
