/*
 * Converts LiveStreamTile to and from JSON with fifteen fields. fromJson fills one nullable local
 * for each name in FIELD_NAMES, in whatever order the fields arrive, and then builds the tile,
 * failing through missingField only for __typename, id and objectId. toJson writes every field
 * back in FIELD_NAMES order. Nested objects and lists use ObjectAdapter chains from
 * LiveStreamTileAdapters, and the two directions must use the same chains.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.adapter.EnumAdapterA
import app.components.TileType
import app.graphql.LiveStreamTileAdapters.LabelMeta as TypedValueAdapter2
import app.graphql.LiveStreamTileAdapters.Image as TemplateUrlAdapter7
import app.graphql.LiveStreamTileAdapters.PrimaryMeta as WrappedTypenameAdapter
import app.graphql.LiveStreamTileAdapters.Action as WrappedValueAdapter
import app.graphql.LiveStreamTileAdapters.TrackingData as TypenameActionAdapter2
import app.graphql.LiveStreamTileAdapters.Progress as ProgressAdapter

object DynamicTileAdapter : com.apollographql.apollo.api.Adapter<LiveStreamTile> {
    /**
     * Each name's position is the index selectName returns, and fromJson's when branches match
     * those numbers. Inserting or reordering a name here without renumbering the branches would
     * send values into the wrong variable.
     */
    val FIELD_NAMES = listOf(
        "__typename",
        "id",
        "brand",
        "active",
        "objectId",
        "labelMeta",
        "image",
        "tileType",
        "title",
        "accessibilityTitle",
        "description",
        "primaryMeta",
        "action",
        "trackingData",
        "progress",
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): LiveStreamTile {
        // Every slot starts as null so an absent field can be told apart from a present one. A
        // field that appears twice keeps the later value, because its variable is simply
        // overwritten.
        var typeName: String? = null
        var id: String? = null
        var brand: String? = null
        var active: Boolean? = null
        var objectId: String? = null
        var labelMeta: List<LiveStreamTile.LabelMetum>? = null
        var image: LiveStreamTile.Image? = null
        var tileType: TileType? = null
        var title: String? = null
        var accessibilityTitle: String? = null
        var description: String? = null
        var primaryMeta: List<LiveStreamTile.PrimaryMetum>? = null
        var action: LiveStreamTile.Action? = null
        var trackingData: LiveStreamTile.TrackingData? = null
        var progress: LiveStreamTile.Progress? = null

        // The loop stops at the first selectName result outside 0 to 14.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                // labelMeta and image pass false to com.apollographql.apollo.api.ObjectAdapter while the later nested fields pass
                // true. toJson repeats the same adapter chains and flags, and the two must stay
                // identical.
                5 -> labelMeta = 
                    
                        com.apollographql.apollo.api.ObjectAdapter(
                            TypedValueAdapter2,
                            false
                        ).list().nullable().fromJson(reader, customScalarAdapters)
                6 -> image = com.apollographql.apollo.api.ObjectAdapter(TemplateUrlAdapter7, false).nullable()
                    .fromJson(reader, customScalarAdapters)
                // tileType goes through EnumAdapterA wrapped in nullable(), so a JSON null stays
                // null and never reaches the enum adapter.
                7 -> tileType = EnumAdapterA.nullable().fromJson(reader, customScalarAdapters)
                8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> accessibilityTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The true flag is ObjectAdapter's buffered mode, in which each object is read
                // from a buffered copy so the wrapped adapter can go back over it.
                11 -> primaryMeta = 
                    
                        com.apollographql.apollo.api.ObjectAdapter(
                            WrappedTypenameAdapter,
                            true
                        ).list().nullable().fromJson(reader, customScalarAdapters)
                12 -> action =
                    com.apollographql.apollo.api.ObjectAdapter(WrappedValueAdapter, true).nullable()
                        .fromJson(reader, customScalarAdapters)
                13 -> trackingData =
                    com.apollographql.apollo.api.ObjectAdapter(TypenameActionAdapter2, true).nullable()
                        .fromJson(reader, customScalarAdapters)
                14 -> progress = com.apollographql.apollo.api.ObjectAdapter(ProgressAdapter, true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the three required fields must be present. For example
        // {"__typename":"T","id":"1","objectId":"o"} yields a LiveStreamTile whose other twelve
        // properties are null, while leaving out objectId makes missingField fail the read.
        return LiveStreamTile(
            __typename = typeName ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            brand = brand,
            active = active,
            objectId = objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"),
            labelMeta = labelMeta,
            image = image,
            tileType = tileType,
            title = title,
            accessibilityTitle = accessibilityTitle,
            description = description,
            primaryMeta = primaryMeta,
            action = action,
            trackingData = trackingData,
            progress = progress,
        )
    }

    /**
     * toJson writes all fifteen names even when a value is null, writing JSON null instead of
     * leaving the field out. It neither opens nor closes the enclosing object, so the caller must
     * do that.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: LiveStreamTile) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("brand")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("labelMeta")
        
            
                // labelMeta is written as a JSON array of objects, or as null when the whole list
                // is null. nullable() covers only the list, so its elements must be non-null.
                com.apollographql.apollo.api.ObjectAdapter(
                    TypedValueAdapter2,
                    false
                ).list().nullable().toJson(writer, customScalarAdapters, value.labelMeta)
        writer.name("image")
        com.apollographql.apollo.api.ObjectAdapter(TemplateUrlAdapter7, false).nullable()
            .toJson(writer, customScalarAdapters, value.image)
        writer.name("tileType")
        EnumAdapterA.nullable().toJson(writer, customScalarAdapters, value.tileType)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("accessibilityTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibilityTitle)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("primaryMeta")
        com.apollographql.apollo.api.ObjectAdapter(WrappedTypenameAdapter, true).list().nullable()
            .toJson(writer, customScalarAdapters, value.primaryMeta)
        writer.name("action")
        com.apollographql.apollo.api.ObjectAdapter(WrappedValueAdapter, true).nullable()
            .toJson(writer, customScalarAdapters, value.action)
        writer.name("trackingData")
        com.apollographql.apollo.api.ObjectAdapter(TypenameActionAdapter2, true).nullable()
            .toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("progress")
        com.apollographql.apollo.api.ObjectAdapter(ProgressAdapter, true).nullable()
            .toJson(writer, customScalarAdapters, value.progress)
    }
}
