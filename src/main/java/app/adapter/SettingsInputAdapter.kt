/*
 * Writes a ReceiveNotificationsActionInput2 as id, title and receiveNotifications into an object
 * that the caller has already opened. Unlike FavoriteInputAdapter, title here is a plain required
 * string, so all three keys are always written. Decoding throws.
 */
package app.adapter

import app.components.ReceiveNotificationsActionInput2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object SettingsInputAdapter : a_2<ReceiveNotificationsActionInput2> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      ReceiveNotificationsActionInput2 = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: ReceiveNotificationsActionInput2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Uses the plain StringAdapter, so title is written without any Optional check.
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("receiveNotifications")
    // The boolean is written as a JSON true or false literal.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.receiveNotifications)
  }
}
