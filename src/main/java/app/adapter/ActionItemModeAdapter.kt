/*
 * Converts ActionItemMode to and from its JSON string for Apollo. Reading compares the string with
 * each entry's rawValue, and writing emits the rawValue of the given entry.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.ActionItemMode
import app.internal.SwitchCallback
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object ActionItemModeAdapter : a_2<ActionItemMode> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      ActionItemMode {
    val rawValue = reader.nextString()!!
    // This is a linear scan over entries. A string that no entry carries becomes UNKNOWN__ instead
    // of an error, so values this enum lacks still parse.
    return ActionItemMode.entries.find { it.rawValue == rawValue } ?: ActionItemMode.UNKNOWN__
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ActionItemMode,
  ) {
    writer.value(value.rawValue)
  }
}
