/*
 * Reads and writes the program tile's nested selections with hand-written adapters instead of the
 * shared factories the other tile adapter objects use. Every adapter except ImageAdapter first
 * reads __typename through the private typename helper, which rewinds the reader. It then hands
 * the same object to the fragment's own adapter: ActionAdapter, NumericValueAdapter for metaData,
 * ComponentAdapter3 for actionItem and DataPerTriggerAdapter for ebaTrackingData. Writing mirrors
 * this, with __typename first and the fragment's fields after it in the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The programTile fragment's nested selections (ProgramTile), as TileAdapter6 reads them by their
 * generated names. Each `{ __typename ...fragment }` selection reads __typename, then the fragment
 * from the start of the same object.
 */
object ProgramTileAdapters {
    /**
     * These are single-name lists for selectName, so index 0 is the only match a branch can act
     * on.
     */
    private val TYPENAME = listOf("__typename")
    private val TEMPLATE_URL = listOf("templateUrl")

    /**
     * Scans the whole current object for __typename and then rewinds to its start; the fragment
     * adapter that runs next depends on that rewind to see every field again.
     */
    private fun typename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        return __typename ?: missingField(reader, "__typename")
    }

    /**
     * Writes __typename into the object the caller has opened; the fragment's fields follow in
     * that same object.
     */
    private fun writeTypename(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, typename: String) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typename)
    }

    /** image { templateUrl } */
    object ImageAdapter : Adapter<ProgramTile.Image> {
        /**
         * Image has no __typename, so this adapter neither calls typename nor rewinds; a missing
         * or null templateUrl gives an Image with a null URL, not an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTile.Image {
            var templateUrl: String? = null
            while (true) {
                when (reader.selectName(TEMPLATE_URL)) {
                    0 -> templateUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProgramTile.Image(templateUrl)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTile.Image) {
            writer.name("templateUrl")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
        }
    }

    /** action { __typename ...action } */
    object ActionAdapter : Adapter<ProgramTile.Action> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTile.Action {
            val typename = typename(reader, customScalarAdapters)
            // Fully qualified because, inside this object, the bare name ActionAdapter means this
            // nested object itself, and calling it would recurse instead of reading the action
            // fragment.
            return ProgramTile.Action(typename, app.graphql.ActionAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTile.Action) {
            writeTypename(writer, customScalarAdapters, value.__typename)
            app.graphql.ActionAdapter.toJson(writer, customScalarAdapters, value.action)
        }
    }

    /** primaryMeta { __typename ...metaData } */
    object PrimaryMetaAdapter : Adapter<ProgramTile.PrimaryMetum> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTile.PrimaryMetum {
            val typename = typename(reader, customScalarAdapters)
            // NumericValueAdapter reads and writes the metaData fragment; it starts at the
            // object's beginning because typename rewound the reader.
            return ProgramTile.PrimaryMetum(typename, NumericValueAdapter.fromReader(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTile.PrimaryMetum) {
            writeTypename(writer, customScalarAdapters, value.__typename)
            NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
        }
    }

    /** secondaryMeta { __typename ...metaData } */
    object SecondaryMetaAdapter : Adapter<ProgramTile.SecondaryMetum> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTile.SecondaryMetum {
            val typename = typename(reader, customScalarAdapters)
            // Reads the same way as PrimaryMetaAdapter; the two differ only in the class they
            // build.
            return ProgramTile.SecondaryMetum(typename, NumericValueAdapter.fromReader(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTile.SecondaryMetum) {
            writeTypename(writer, customScalarAdapters, value.__typename)
            NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
        }
    }

    /** actionItems { __typename ...actionItem } */
    object ActionItemsAdapter : Adapter<ProgramTile.ActionItem> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTile.ActionItem {
            val typename = typename(reader, customScalarAdapters)
            // ComponentAdapter3 reads the actionItem fragment from the same, rewound object.
            return ProgramTile.ActionItem(typename, ComponentAdapter3.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTile.ActionItem) {
            writeTypename(writer, customScalarAdapters, value.__typename)
            ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
        }
    }

    /** trackingData { __typename ...ebaTrackingData } */
    object TrackingDataAdapter : Adapter<ProgramTile.TrackingData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTile.TrackingData {
            val typename = typename(reader, customScalarAdapters)
            // readData fills the ebaTrackingData fragment from the rewound object; writeData below
            // writes it back after __typename.
            return ProgramTile.TrackingData(typename, DataPerTriggerAdapter.readData(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTile.TrackingData) {
            writeTypename(writer, customScalarAdapters, value.__typename)
            DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
        }
    }
}
