/*
 * Reads and writes a program tile as JSON, field by field. fromJson collects each of the thirteen
 * response fields into a local variable, matching keys by their index in RESPONSE_NAMES, then
 * builds the tile and fails if __typename, objectId or id is missing. Nested objects and lists go
 * through ProgramTileAdapters wrapped in ObjectAdapter, with list() and nullable() layered on top.
 * toJson writes the same fields in the same order, null ones included.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.ProgramTile as Tile2
import app.graphql.ProgramTileAdapters.ImageAdapter
import app.graphql.ProgramTileAdapters.ActionAdapter
import app.graphql.ProgramTileAdapters.PrimaryMetaAdapter
import app.graphql.ProgramTileAdapters.SecondaryMetaAdapter
import app.graphql.ProgramTileAdapters.ActionItemsAdapter
import app.graphql.ProgramTileAdapters.TrackingDataAdapter
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import app.components.TileType
import app.adapter.TileTypeAdapter as EnumAdapter

object TileAdapter6 : a_2<Tile2> {


    override fun fromJson(
        reader: f_2,
        customScalarAdapters: w_2
    ): Tile2 {
        // Every field starts null so that one absent from the JSON can be detected, but only the
        // three required ones are checked after the loop.
        var typenName : String? = null
        var objectId : String? = null
        var id : String? = null
        var tileType : TileType? = null
        var image : Tile2.Image? = null
        var title : String? = null
        var accessibilityTitle : String? = null
        var action : Tile2.Action? = null
        var primaryMeta : List<Tile2.PrimaryMetum>? = null
        var secondaryMeta : List<Tile2.SecondaryMetum>? = null
        var description : String? = null
        var actionItems : List<Tile2.ActionItem>? = null
        var trackingData : Tile2.TrackingData? = null
        while (true) {
            // selectName returns a position in RESPONSE_NAMES, so each branch number must match
            // that list. For example, the key "title" is at index 5 and lands in title. Any other
            // return value ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typenName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null become a null tileType without passing it to
                // TileTypeAdapter.
                3 -> tileType = EnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Passing false leaves image unbuffered, so ImageAdapter reads the object straight
                // from the stream in a single pass.
                4 -> image = i0_2(ImageAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> accessibilityTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Passing true buffers the nested object before the wrapped adapter reads it, so
                // that adapter can read it more than once. Each nested field after image uses this
                // setting.
                7 -> action = i0_2(ActionAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                // list() reads the JSON array element by element with the object adapter. The
                // outer nullable() allows the whole array to be null, while each element must
                // still be an object.
                8 -> primaryMeta = i0_2(PrimaryMetaAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                9 -> secondaryMeta = i0_2(SecondaryMetaAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> actionItems = i0_2(ActionItemsAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                12 -> trackingData = i0_2(TrackingDataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when a required field was never read, so a tile without __typename,
        // objectId or id fails to parse. Every other field is passed through even when it is null.
        return Tile2(
            __typename = typenName
                ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            objectId = objectId
                ?: com.apollographql.apollo.api.missingField(reader, "objectId"),
            id = id
                ?: com.apollographql.apollo.api.missingField(reader, "id"),
            tileType = tileType
                ,
            image = image
                ,
            title = title
                ,
            accessibilityTitle = accessibilityTitle
                ,
            action = action
                ,
            primaryMeta = primaryMeta
                ,
            secondaryMeta = secondaryMeta
                ,
            description = description
                ,
            actionItems = actionItems
                ,
            trackingData = trackingData
        )
    }

    /**
     * Writes names and values in RESPONSE_NAMES order without the enclosing braces, which the
     * caller supplies. It uses the same adapter wrappers as fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Tile2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tileType")
        // Null optional fields are written as explicit JSON nulls through the nullable() wrappers,
        // not left out.
        EnumAdapter.nullable().toJson(writer, customScalarAdapters, value.tileType)
        writer.name("image")
        i0_2(ImageAdapter, false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("accessibilityTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibilityTitle)
        writer.name("action")
        i0_2(ActionAdapter, true).nullable().toJson(writer, customScalarAdapters, value.action)
        writer.name("primaryMeta")
        i0_2(PrimaryMetaAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.primaryMeta)
        writer.name("secondaryMeta")
        i0_2(SecondaryMetaAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("actionItems")
        i0_2(ActionItemsAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name("trackingData")
        i0_2(TrackingDataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
    }



    /**
     * The order of this list fixes the indices used in the when branches of fromJson. Inserting or
     * reordering a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "objectId",
        "id",
        "tileType",
        "image",
        "title",
        "accessibilityTitle",
        "action",
        "primaryMeta",
        "secondaryMeta",
        "description",
        "actionItems",
        "trackingData"
    )
}
