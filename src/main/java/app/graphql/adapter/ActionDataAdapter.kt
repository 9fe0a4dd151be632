/*
 * Reads and writes a PillNavigationQuery PageAction, which keeps its own __typename and an action
 * parsed by ActionAdapter from the same JSON object. fromJson first reads __typename, then rewinds
 * the reader so ActionAdapter reads the object again from its first key. toJson writes the
 * typename and then lets ActionAdapter append its fields to the same object, without opening a
 * nested one.
 */
package app.graphql.adapter

import app.graphql.ActionAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.*
import app.queries.PillNavigationQuery

object ActionDataAdapter : Adapter<PillNavigationQuery.PageAction> {
  val RESPONSE_NAMES = listOf("__typename")
  /**
   * Loops on selectName until it meets a key that is not __typename. A response without __typename
   * reaches missingField and never builds a PageAction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PillNavigationQuery.PageAction {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // the action is read again from the start of the same object
    reader.rewind()

    val action = ActionAdapter.fromJson(reader, customScalarAdapters)
    return PillNavigationQuery.PageAction(
      __typename = __typename ?: missingField(reader, "__typename"),
      action = action
    )
  }

  /**
   * Emits no beginObject or endObject itself, so the caller must already have opened the enclosing
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PillNavigationQuery.PageAction) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ActionAdapter.fieldNames
    ActionAdapter.toJson(writer, customScalarAdapters, value.action)
  }

}
