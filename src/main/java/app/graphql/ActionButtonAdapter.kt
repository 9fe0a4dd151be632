/*
 * Converts an ActionButton value (imported here as NavigationActionItem) to and from Apollo JSON.
 * read walks the object's keys, uses each key's position in RESPONSE_NAMES to pick the scalar,
 * enum, list or nested-object adapter for it, then checks the required fields and builds the item.
 * write emits all nine keys in that same fixed order. fromJson and toJson hand off to read and
 * write, so callers through the Adapter interface and callers of the @JvmStatic methods share one
 * code path.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ActionItemMode
import app.components.IconPosition
import app.adapter.EnumAdapterB
import app.adapter.KindEnumAdapter
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ActionButton as NavigationActionItem
import app.graphql.ActionButton.Icon2 as ContentGroupFragment

object ActionButtonAdapter : Adapter<NavigationActionItem> {
  /**
   * The position of each name is the branch number in read's when, so reordering or inserting a
   * name changes which adapter decodes which key.
   */
  val RESPONSE_NAMES = listOf(
      "objectId",
      "icon",
      "iconPosition",
      "icons",
      "mode",
      "title",
      "active",
      "accessibilityLabel",
      "action",
  )

	@JvmStatic
	fun read(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): NavigationActionItem {
		// Every local starts as null, so a key missing from the JSON leaves its field null; only
		// objectId, active and accessibilityLabel are checked for that afterwards.
		var objectId: String? = null
		var icon: String? = null
		var iconPosition: IconPosition? = null
		var icons: List<ContentGroupFragment>? = null
		var mode: ActionItemMode? = null
		var title: String? = null
		var active: Boolean? = null
		var accessibilityLabel: String? = null
		var action: NavigationActionItem.Action2? = null
		loop@ while (true) {
			// selectName gives the index of the current key in RESPONSE_NAMES, and any result
			// outside 0..8 ends the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				// objectId uses the non-null StringAdapter, unlike icon and title, so a JSON null
				// here is not accepted as a value.
				0 -> objectId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> icon = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				2 -> iconPosition = Adapters.nullable(KindEnumAdapter).fromJson(reader, customScalarAdapters)
				// Both the list and its absence are allowed; each element is decoded by
				// ContentAdapter3 wrapped in an ObjectAdapter with its buffered flag set to true.
				3 -> {
          icons = Adapters.nullable(
            Adapters.list(ObjectAdapter(ContentAdapter3, true)),
          ).fromJson(reader, customScalarAdapters)
        }
				4 -> mode = Adapters.nullable(EnumAdapterB).fromJson(reader, customScalarAdapters)
				5 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// active goes through the non-null BooleanAdapter, so it must be a real true or
				// false.
				6 -> active = Adapters.BooleanAdapter
        .fromJson(reader, customScalarAdapters)
				7 -> accessibilityLabel = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				// action is an optional nested object decoded by LinkActionAdapter2.
				8 -> {
          action = Adapters.nullable(
            ObjectAdapter(LinkActionAdapter2, true),
          ).fromJson(reader, customScalarAdapters)
        }
				else -> break@loop
			}
		}

    // requireNotNull throws IllegalArgumentException with missingField's message if the key never
    // appeared. After these checks the three values are smart-cast to non-null.
    requireNotNull(objectId) { missingField(reader, "objectId") }
    requireNotNull(active) { missingField(reader, "active") }
    requireNotNull(accessibilityLabel) { missingField(reader, "accessibilityLabel") }

		// Arguments are passed by position, so their order must follow the ActionButton
		// constructor.
		return NavigationActionItem(
      objectId,
      icon,
      iconPosition,
      icons,
      mode,
      title,
      active,
      accessibilityLabel,
      action,
    )
	}

	@JvmStatic
	fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigationActionItem,
  ) {
		// Every key is written even when its value is null, and in the same order as
		// RESPONSE_NAMES.
		writer.name("objectId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)

		writer.name("icon")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

		writer.name("iconPosition")
    Adapters.nullable(KindEnumAdapter).toJson(writer, customScalarAdapters, value.iconPosition)

		writer.name("icons")
		Adapters.nullable(Adapters.list(ObjectAdapter(ContentAdapter3, true)))
			.toJson(writer, customScalarAdapters, value.icons)

		writer.name("mode")
    Adapters.nullable(EnumAdapterB).toJson(writer, customScalarAdapters, value.mode)

		writer.name("title")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

		writer.name("active")
		Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

		writer.name("accessibilityLabel")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessibilityLabel)

		writer.name("action")
		Adapters.nullable(ObjectAdapter(LinkActionAdapter2, true))
      .toJson(writer, customScalarAdapters, value.action)
	}

	override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NavigationActionItem =
		read(reader, customScalarAdapters)

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationActionItem) =
		write(writer, customScalarAdapters, value)
}
