package app.graphql

import app.adapter.EnumAdapterA
import app.components.TileType

object DynamicTileAdapter : qh.a_2<LiveStreamTile> {
    /**
     * Each index handled in fromJson is a position in this list. For example, 7 is "tileType" and
     * 14 is "progress", so inserting or reordering names shifts every branch.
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

    fun fromJson(reader: uh.f_2, customScalarAdapters: qh.w_2): LiveStreamTile {
        var typeName: String? = null
        var id: String? = null
        var brand: String? = null
        var active: Boolean? = null
        var objectId: String? = null
        var labelMeta: List<LiveStreamTile.LabelMeta>? = null
        var image: LiveStreamTile.Image2? = null
        var tileType: TileType? = null
        var title: String? = null
        var accessibilityTitle: String? = null
        var description: String? = null
        var primaryMeta: List<LiveStreamTile.PrimaryMeta>? = null
        var action: LiveStreamTile.Action2? = null
        var trackingData: LiveStreamTile.TrackingData? = null
        var progress: LiveStreamTile.Progress2? = null

        // Each branch sets just the field its index names, so fields may arrive in any order. A
        // repeated field keeps its last value.
        while (true) {
            when (reader.u1(FIELD_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                1 -> id = qh.b_2.a.b(reader, customScalarAdapters)
                2 -> brand = qh.b_2.f.b(reader, customScalarAdapters)
                3 -> active = qh.b_2.h.b(reader, customScalarAdapters)
                4 -> objectId = qh.b_2.a.b(reader, customScalarAdapters)
                // labelMeta and image pass false to qh.i0_2 while the later nested fields pass
                // true. toJson repeats the same adapter chains and flags, and the two must stay
                // identical.
                5 -> labelMeta = qh.b_2.b(
                    qh.b_2.a(
                        qh.i0_2(
                            TypedValueAdapter2,
                            false
                        )
                    )
                ).b(reader, customScalarAdapters)
                6 -> image = qh.b_2.b(qh.i0_2(TemplateUrlAdapter7, false))
                    .b(reader, customScalarAdapters)
                7 -> tileType = qh.b_2.b(EnumAdapterA).b(reader, customScalarAdapters)
                8 -> title = qh.b_2.f.b(reader, customScalarAdapters)
                9 -> accessibilityTitle = qh.b_2.f.b(reader, customScalarAdapters)
                10 -> description = qh.b_2.f.b(reader, customScalarAdapters)
                11 -> primaryMeta = qh.b_2.b(
                    qh.b_2.a(
                        qh.i0_2(
                            WrappedTypenameAdapter,
                            true
                        )
                    )
                ).b(reader, customScalarAdapters)
                12 -> action =
                    qh.b_2.b(qh.i0_2(WrappedValueAdapter, true))
                        .b(reader, customScalarAdapters)
                13 -> trackingData =
                    qh.b_2.b(qh.i0_2(TypenameActionAdapter2, true))
                        .b(reader, customScalarAdapters)
                14 -> progress = qh.b_2.b(qh.i0_2(ProgressAdapter, true))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename, id and objectId are required and go through av.f_2.Q. Every other field
        // may be null in the result.
        return LiveStreamTile(
            __typename = typeName ?: av.f_2.Q(reader, "__typename"),
            id = id ?: av.f_2.Q(reader, "id"),
            brand = brand,
            active = active,
            objectId = objectId ?: av.f_2.Q(reader, "objectId"),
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
     * All fifteen names are sent in FIELD_NAMES order, whether or not the value is null.
     */
    fun toJson(writer: uh.g_2, customScalarAdapters: qh.w_2, value: LiveStreamTile) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.M1("id")
        qh.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.M1("brand")
        qh.b_2.f.a(writer, customScalarAdapters, value.brand)
        writer.M1("active")
        qh.b_2.h.a(writer, customScalarAdapters, value.active)
        writer.M1("objectId")
        qh.b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("labelMeta")
        qh.b_2.b(
            qh.b_2.a(
                qh.i0_2(
                    TypedValueAdapter2,
                    false
                )
            )
        ).a(writer, customScalarAdapters, value.labelMeta)
        writer.M1("image")
        qh.b_2.b(qh.i0_2(TemplateUrlAdapter7, false))
            .a(writer, customScalarAdapters, value.image)
        writer.M1("tileType")
        qh.b_2.b(EnumAdapterA).a(writer, customScalarAdapters, value.tileType)
        writer.M1("title")
        qh.b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("accessibilityTitle")
        qh.b_2.f.a(writer, customScalarAdapters, value.accessibilityTitle)
        writer.M1("description")
        qh.b_2.f.a(writer, customScalarAdapters, value.description)
        writer.M1("primaryMeta")
        qh.b_2.b(qh.b_2.a(qh.i0_2(WrappedTypenameAdapter, true)))
            .a(writer, customScalarAdapters, value.primaryMeta)
        writer.M1("action")
        qh.b_2.b(qh.i0_2(WrappedValueAdapter, true))
            .a(writer, customScalarAdapters, value.action)
        writer.M1("trackingData")
        qh.b_2.b(qh.i0_2(TypenameActionAdapter2, true))
            .a(writer, customScalarAdapters, value.trackingData)
        writer.M1("progress")
        qh.b_2.b(qh.i0_2(ProgressAdapter, true))
            .a(writer, customScalarAdapters, value.progress)
    }
}
