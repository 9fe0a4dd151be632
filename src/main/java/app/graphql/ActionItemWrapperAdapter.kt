/*
 * Reads and writes a PodcastProgramTile.Action. fromJson first scans the object for __typename,
 * then rewinds the reader so ActionAdapter can parse the whole object again into the action
 * payload. toJson writes __typename and then lets ActionAdapter write its fields into the same
 * object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ActionItemWrapperAdapter : a_2<Any?> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): Any {
    var typename: String? = null

    while (true) {
      // Only index 0 is known here, so any other result ends the scan before the rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // Rewind so the action adapter reads the same object from the start
    reader.rewind()
    val action = ActionAdapter.fromJson(reader, customScalarAdapters)
    return PodcastProgramTile.Action(
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      action = action,
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Any?) {
    // The declared type is Any?, but this cast fails for null or for any value that is not an
    // Action.
    val value = value as PodcastProgramTile.Action
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ActionAdapter.toJson(writer, customScalarAdapters, value.action)
  }
}
