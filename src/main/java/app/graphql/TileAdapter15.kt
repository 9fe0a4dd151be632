/*
 * Converts a RadioProgramTile between JSON and its Kotlin class, with fromJson and toJson
 * forwarding to the static read and write. read gathers eleven fields in one pass over the object,
 * choosing each key's adapter by its index in FIELD_NAMES, and requires only objectId and id;
 * every other field may be absent or null. write emits all eleven keys in FIELD_NAMES order, nulls
 * included, using the same adapter per key as read, so changing one key's adapter means changing
 * it on both sides. Nested objects go through RadioProgramTileAdapters members imported under
 * alias names.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.adapter.EnumAdapterA
import app.components.TileType
import app.graphql.RadioProgramTileAdapters.Image as RadioProgramImageAdapter
import app.graphql.RadioProgramTileAdapters.Action as RadioProgramActionAdapter
import app.graphql.RadioProgramTileAdapters.ActionItem as RadioProgramActionItemAdapter
import app.graphql.RadioProgramTileAdapters.PrimaryMeta as RadioProgramPrimaryMetaAdapter
import app.graphql.RadioProgramTileAdapters.SecondaryMeta as RadioProgramSecondaryMetaAdapter
import app.graphql.RadioProgramTileAdapters.TrackingData as RadioProgramTrackingDataAdapter

object TileAdapter15: com.apollographql.apollo.api.Adapter<RadioProgramTile> {
    /**
     * Eleven keys at indices 0 to 10; read's when branches rely on these positions, so inserting
     * or reordering a key means renumbering them.
     */
    @JvmField
    val FIELD_NAMES = listOf("objectId","id","tileType","title","primaryMeta","secondaryMeta","description","image","actionItems","action","trackingData")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RadioProgramTile = read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: RadioProgramTile) = write(writer, customScalarAdapters, value)

    @JvmStatic
    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RadioProgramTile {
		// Every local starts null, so a key absent from the JSON leaves its field null unless it
		// is one of the two required ones checked after the loop.
		var objectId: String? = null
		var id: String? = null
		var tileType: TileType? = null
		var title: String? = null
		var primaryMeta: List<RadioProgramTile.PrimaryMetum>? = null
		var secondaryMeta: List<RadioProgramTile.SecondaryMetum>? = null
		var description: String? = null
		var image: RadioProgramTile.Image? = null
		var actionItems: List<RadioProgramTile.ActionItem>? = null
		var action: RadioProgramTile.Action? = null
		var trackingData: RadioProgramTile.TrackingData? = null
		while(true) {
		  // selectName skips keys outside FIELD_NAMES and returns -1 at the end of the object,
		  // which breaks the loop; a repeated key overwrites its earlier value.
		  when (reader.selectName(FIELD_NAMES)) {
		    0 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
		    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
		    // nullable() around EnumAdapterA turns a JSON null into a null tileType without
		    // reaching EnumAdapterA.
		    2 -> tileType = EnumAdapterA.nullable().fromJson(reader, customScalarAdapters)
		    3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
		    // list().nullable() allows a null list, but each element goes through the non-nullable
		    // buffered ObjectAdapter, so the list cannot hold null elements.
		    4 -> primaryMeta = com.apollographql.apollo.api.ObjectAdapter(RadioProgramPrimaryMetaAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
		    5 -> secondaryMeta = com.apollographql.apollo.api.ObjectAdapter(RadioProgramSecondaryMetaAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
		    6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
		    // image is the only nested object read without buffering (false), so its adapter reads
		    // straight from this reader.
		    7 -> image = com.apollographql.apollo.api.ObjectAdapter(RadioProgramImageAdapter, false).nullable().fromJson(reader, customScalarAdapters)
		    8 -> actionItems = com.apollographql.apollo.api.ObjectAdapter(RadioProgramActionItemAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
		    9 -> action = com.apollographql.apollo.api.ObjectAdapter(RadioProgramActionAdapter, true).nullable().fromJson(reader, customScalarAdapters)
		    10 -> trackingData = com.apollographql.apollo.api.ObjectAdapter(RadioProgramTrackingDataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
		    else -> break
		  }
		}
		// missingField throws, so a tile without objectId or id is rejected. Because it returns
		// Nothing, the constructor gets both as non-null.
		if (objectId == null) com.apollographql.apollo.api.missingField(reader, "objectId")
		if (id == null) com.apollographql.apollo.api.missingField(reader, "id")
		return RadioProgramTile(objectId, id, tileType, title, primaryMeta, secondaryMeta, description, image, actionItems, action, trackingData)
	}

    @Suppress("unused")
    @JvmStatic
	fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: RadioProgramTile) {
		// objectId and id use the non-null StringAdapter, matching the two required checks in
		// read.
		writer.name("objectId")
		StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("tileType")
		EnumAdapterA.nullable().toJson(writer, customScalarAdapters, value.tileType)
		writer.name("title")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
		writer.name("primaryMeta")
		com.apollographql.apollo.api.ObjectAdapter(RadioProgramPrimaryMetaAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.primaryMeta)
		writer.name("secondaryMeta")
		com.apollographql.apollo.api.ObjectAdapter(RadioProgramSecondaryMetaAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
		writer.name("description")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
		// The ObjectAdapter flags match read, false for image and true for the rest, so written
		// JSON reads back along the same paths.
		writer.name("image")
		com.apollographql.apollo.api.ObjectAdapter(RadioProgramImageAdapter, false).nullable().toJson(writer, customScalarAdapters, value.image)
		writer.name("actionItems")
		com.apollographql.apollo.api.ObjectAdapter(RadioProgramActionItemAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
		writer.name("action")
		com.apollographql.apollo.api.ObjectAdapter(RadioProgramActionAdapter, true).nullable().toJson(writer, customScalarAdapters, value.action)
		writer.name("trackingData")
		com.apollographql.apollo.api.ObjectAdapter(RadioProgramTrackingDataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
	}
}
