/*
 * Reads and writes ButtonTile objects field by field. In fromJson, each field name is matched
 * against responseNames and the field goes by its index to a string, enum or nested object
 * adapter. Parsing stops at the first name not in that list. id and objectId are required, and
 * every other field becomes null when absent. toJson writes all ten fields in a fixed order,
 * writing an explicit null for empty optional values instead of leaving them out.
 */
package app.graphql

import app.adapter.KindEnumAdapter
import app.adapter.LevelEnumAdapter
import app.adapter.TileTypeAdapter
import app.components.IconPosition
import app.components.Mode
import app.components.TileType
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ButtonTileAdapters.Image as TemplateUrlAdapter10
import app.graphql.ButtonTileAdapters.Action as TypenameOnlyAdapter2
import app.graphql.ButtonTileAdapters.TrackingData as TrackingWrapperAdapter

object BannerAdapter2 : Adapter<ButtonTile> {
    val responseNames =
        listOf("id", "objectId", "title", "tileType", "image", "icon", "iconPosition", "mode", "action", "trackingData")

	/**
	 * A field that appears twice is read twice, and the later value replaces the earlier one.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonTile {
		var id: String? = null
		var objectId: String? = null
		var title: String? = null
		var tileType: TileType? = null
		var image: ButtonTile.Image? = null
		var icon: String? = null
		var iconPosition: IconPosition? = null
		var mode: Mode? = null
		var action: ButtonTile.Action? = null
		var trackingData: ButtonTile.TrackingData? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() makes a JSON null come back as Kotlin null instead of going to
                // TileTypeAdapter.
                3 -> tileType = TileTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The false flag leaves the image object unbuffered and streamed straight to its
                // adapter, whereas action and trackingData below pass true.
                4 -> image = ObjectAdapter(TemplateUrlAdapter10, false).nullable().fromJson(reader, customScalarAdapters)
                5 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				6 -> iconPosition = KindEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
				7 -> mode = LevelEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // true buffers the nested object, so its adapter can rewind and read the same
                // fields more than once.
                8 -> action = ObjectAdapter(TypenameOnlyAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
				9 -> trackingData = ObjectAdapter(TrackingWrapperAdapter, true).nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
        }

		// missingField throws, so a ButtonTile is never built without both identifiers, even
		// though the other fields may be null.
		if (id == null) missingField(reader, "id")
		if (objectId == null) missingField(reader, "objectId")

		return ButtonTile(
			id = id,
			objectId = objectId,
			title = title,
			tileType = tileType,
			image = image,
			icon = icon,
			iconPosition = iconPosition,
			mode = mode,
			action = action,
			trackingData = trackingData
		)
	}

	/**
	 * Field names and adapters mirror fromJson, so output written here can be read back by
	 * fromJson into an equal ButtonTile.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonTile) {
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("objectId")
		StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
		writer.name("title")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
		writer.name("tileType")
		TileTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.tileType)
		writer.name("image")
		ObjectAdapter(TemplateUrlAdapter10, false).nullable().toJson(writer, customScalarAdapters, value.image)
		writer.name("icon")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
		writer.name("iconPosition")
		KindEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.iconPosition)
		writer.name("mode")
		LevelEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.mode)
		writer.name("action")
		ObjectAdapter(TypenameOnlyAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.action)
		writer.name("trackingData")
		ObjectAdapter(TrackingWrapperAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
	}
}
