package app.graphql

import app.media.missingField
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter

object MediaItemAdapter : Adapter<Item> {
	val RESPONSE_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
		var typeName: String? = null
		// Only __typename is read here. The loop ends when selectName gives an index outside
		// RESPONSE_NAMES.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// The fragment fields are read from the start of the same object
		reader.rewind()
		val tile = TileAdapter11.read(reader, customScalarAdapters)

		// An absent __typename is handed to missingField.
		return Item(
			typeName = typeName ?: missingField(reader, "__typename"),
			tile = tile,
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
		// The tile fields follow __typename flat in the same object, mirroring fromJson.
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
		TileAdapter11.write(writer, customScalarAdapters, value.tile)
	}
}
