/*
 * Converts a StoryPlayer.OnIconInteraction between JSON and its Kotlin class, with fromJson and
 * toJson only forwarding to the static read and write. read collects four fields in one pass and
 * rejects the object if any is missing. write emits all four in FIELD_NAMES order. The action
 * object is handled unbuffered on both sides, while icon is buffered in both directions.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.writeAny

object ButtonAdapter2: com.apollographql.apollo.api.Adapter<StoryPlayer.OnIconInteraction> {
    /**
     * read's when branches depend on each key's index here, from action at 0 to accessibilityLabel
     * at 3, so reordering the list means renumbering them.
     */
    @JvmField
    val FIELD_NAMES = listOf("action","icon","selected","accessibilityLabel")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): StoryPlayer.OnIconInteraction = read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: StoryPlayer.OnIconInteraction) = write(writer, customScalarAdapters, value)

    @JvmStatic
    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): StoryPlayer.OnIconInteraction {
		var action: StoryPlayer.Action? = null
		var icon: StoryPlayer.Icon? = null
		var selected: Boolean? = null
		var accessibilityLabel: String? = null
		// selectName skips keys outside FIELD_NAMES and returns -1 once the object has no keys
		// left, which breaks the loop; a repeated key keeps its last value.
		while(true) {
		  when (reader.selectName(FIELD_NAMES)) {
		    0 -> action = com.apollographql.apollo.api.ObjectAdapter(StoryPlayerActionAdapter, false).fromJson(reader, customScalarAdapters)
		    // With true, ObjectAdapter buffers the icon object before ActionItemAdapter6 reads it,
		    // which matches the buffered branch in write.
		    1 -> icon = com.apollographql.apollo.api.ObjectAdapter(ActionItemAdapter6, true).fromJson(reader, customScalarAdapters)
		    2 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
		    3 -> accessibilityLabel = StringAdapter.fromJson(reader, customScalarAdapters)
		    else -> break
		  }
		}
		// missingField throws, so reading stops at the first absent field; because it returns
		// Nothing, all four locals count as non-null in the constructor call.
		if (action == null) com.apollographql.apollo.api.missingField(reader, "action")
		if (icon == null) com.apollographql.apollo.api.missingField(reader, "icon")
		if (selected == null) com.apollographql.apollo.api.missingField(reader, "selected")
		if (accessibilityLabel == null) com.apollographql.apollo.api.missingField(reader, "accessibilityLabel")
		return StoryPlayer.OnIconInteraction(action, icon, selected, accessibilityLabel)
	}

    @Suppress("unused")
    @JvmStatic
	fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: StoryPlayer.OnIconInteraction) {
		writer.name("action")
		// Action is written straight through StoryPlayerActionAdapter between q() and m(), while
		// read reaches it through com.apollographql.apollo.api.ObjectAdapter with false.
		writer.beginObject()
		StoryPlayerActionAdapter.toJson(writer, customScalarAdapters, value.action)
		writer.endObject()
		writer.name("icon")
		// A MapJsonWriter already builds its result in memory and takes the icon fields directly.
		// Any other writer gets them through a temporary MapJsonWriter whose root map is copied in
		// with writeAny; root() is set once endObject has closed that object.
		if (writer !is com.apollographql.apollo.api.json.MapJsonWriter) {
		  // Buffer the icon object in a map writer, then copy it into the target writer
		  val bufferWriter = com.apollographql.apollo.api.json.MapJsonWriter()
		  bufferWriter.beginObject()
		  ActionItemAdapter6.toJson(bufferWriter, customScalarAdapters, value.icon)
		  bufferWriter.endObject()
		  writer.writeAny(bufferWriter.root()!!)
		} else {
		  writer.beginObject()
		  ActionItemAdapter6.toJson(writer, customScalarAdapters, value.icon)
		  writer.endObject()
		}
		writer.name("selected")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
		writer.name("accessibilityLabel")
		StringAdapter.toJson(writer, customScalarAdapters, value.accessibilityLabel)
	}
}
