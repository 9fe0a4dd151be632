/*
 * Supplies the Apollo adapters for the nested selections of the live stream tile, each held in a
 * val so the tile's adapter reuses one instance. LabelMeta is written out field by field here; the
 * other five come from shared factories, each given the nested class's constructor plus getters
 * for __typename and the spread fragment.
 */
package app.graphql

import app.components.LabelMetaType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The liveStreamTile fragment's nested selections (LiveStreamTile), as DynamicTileAdapter reads them
 * (built like the other tiles' selection adapters in TileSelectionAdapters.kt).
 */
object LiveStreamTileAdapters {
    /** `labelMeta { type value }`: both required; an unlisted type becomes UNKNOWN__. */
    val LabelMeta: Adapter<LiveStreamTile.LabelMetum> = object : Adapter<LiveStreamTile.LabelMetum> {
        // The when branches below rely on this order: selectName returns 0 for "type" and 1 for
        // "value".
        private val fieldNames = listOf("type", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveStreamTile.LabelMetum {
            var type: LabelMetaType? = null
            var value: String? = null
            // Reads until selectName finds no further listed name; a repeated key overwrites the
            // earlier value.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        val rawValue = reader.nextString()!!
                        // Takes the enum entry whose rawValue equals the string read; a string no
                        // entry carries yields UNKNOWN__ instead of failing.
                        type = LabelMetaType.entries.firstOrNull { it.rawValue == rawValue } ?: LabelMetaType.UNKNOWN__
                    }
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If either field is absent at the end of the object, missingField throws instead of a
            // partial label being built.
            return LiveStreamTile.LabelMetum(
                type = type ?: missingField(reader, "type"),
                value = value ?: missingField(reader, "value"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveStreamTile.LabelMetum) {
            writer.name("type")
            // Writes the enum's rawValue, so a label read as UNKNOWN__ is written back as
            // UNKNOWN__'s rawValue, not the string that was read.
            writer.value(value.type.rawValue)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
    val Image: Adapter<LiveStreamTile.Image> =
        TemplateUrlImageAdapter(LiveStreamTile::Image) { it.templateUrl }
    val PrimaryMeta: Adapter<LiveStreamTile.PrimaryMetum> =
        metaDataSelectionAdapter(LiveStreamTile::PrimaryMetum, { it.__typename }, { it.metaData })
    val Action: Adapter<LiveStreamTile.Action> =
        actionSelectionAdapter(LiveStreamTile::Action, { it.__typename }, { it.action })
    val TrackingData: Adapter<LiveStreamTile.TrackingData> =
        trackingDataSelectionAdapter(LiveStreamTile::TrackingData, { it.__typename }, { it.ebaTrackingData })
    val Progress: Adapter<LiveStreamTile.Progress> =
        progressSelectionAdapter(LiveStreamTile::Progress, { it.__typename }, { it.progress })
}
