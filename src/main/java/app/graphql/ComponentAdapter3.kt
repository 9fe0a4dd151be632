/*
 * Reads and writes an ActionItem2 as the fields of one JSON object, with a separate adapter for
 * each field: plain strings and a boolean, ActionItemMode and BrandKind values through ModeAdapter
 * and ModeEnumAdapter, a list of icons through MediaActionItemAdapter and an action through
 * TypenameItemAdapter2. Of the eight fields, only objectId, accessibilityLabel and active are
 * required, and the rest may be absent or null. toJson writes every field, nulls included, in
 * RESPONSE_NAMES order and, like fromJson, opens and closes no object itself.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.adapter.ModeAdapter
import app.adapter.ModeEnumAdapter
import app.components.ActionItemMode
import app.components.BrandKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object ComponentAdapter3 : Adapter<ActionItem2> {
  /**
   * fromJson matches on each name's position in this list, so reordering it means renumbering the
   * when branches.
   */
  val RESPONSE_NAMES = listOf(
      "objectId",
      "title",
      "mode",
      "accessibilityLabel",
      "active",
      "icons",
      "action",
      "themeOverride"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActionItem2 {
    var objectId: String? = null
    var title: String? = null
    var mode: ActionItemMode? = null
    var accessibilityLabel: String? = null
    var active: Boolean? = null
    var icons: List<ActionItem2.Icon2>? = null
    var action: ActionItem2.Action2? = null
    var themeOverride: BrandKind? = null

    // Any selectName result that is not an index into RESPONSE_NAMES ends the loop, and a field
    // that never shows up keeps its initial null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> mode = ModeAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> accessibilityLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Each icon is read as a buffered object and may not be null on its own; only the whole
        // list may be null.
        5 -> icons = ObjectAdapter(MediaActionItemAdapter, true).list().nullable()
            .fromJson(reader, customScalarAdapters)
        6 -> action = ObjectAdapter(TypenameItemAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
        7 -> themeOverride = ModeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so only the three required fields are checked here, and past these
    // checks they are non-null for the constructor.
    if (objectId == null) {
      missingField(reader, "objectId")
    }
    if (accessibilityLabel == null) {
      missingField(reader, "accessibilityLabel")
    }
    if (active == null) {
      missingField(reader, "active")
    }
    return ActionItem2(objectId, title, mode, accessibilityLabel, active, icons, action, themeOverride)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionItem2) {
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("mode")
    ModeAdapter.nullable().toJson(writer, customScalarAdapters, value.mode)

    writer.name("accessibilityLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessibilityLabel)

    writer.name("active")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

    writer.name("icons")
    ObjectAdapter(MediaActionItemAdapter, true).list().nullable()
        .toJson(writer, customScalarAdapters, value.icons)

    writer.name("action")
    ObjectAdapter(TypenameItemAdapter2, true).nullable()
        .toJson(writer, customScalarAdapters, value.action)

    writer.name("themeOverride")
    ModeEnumAdapter.nullable()
        .toJson(writer, customScalarAdapters, value.themeOverride)
  }

  /** RESPONSE_NAMES under the name TypenameNodeAdapter reads it by. */
  val responseNames: List<String> get() = RESPONSE_NAMES
}
