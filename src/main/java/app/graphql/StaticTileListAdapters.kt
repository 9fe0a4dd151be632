/*
 * Reads and writes four nested selections of the staticTileList fragment, each an object holding
 * __typename plus one fragment spread. Every fromJson first pulls __typename through readTypename,
 * which rewinds the reader. It then hands the same object to the fragment's own adapter, so that
 * adapter sees every field from the start again. The two values are wrapped in the selection's
 * class, and an absent __typename throws through missingField. Each toJson mirrors this order, and
 * BaseAdapter2 gives the trackingData selection a second name for SectionAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/*
 * The staticTileList fragment's nested selections, as ComponentAdapter4 reads them: each is
 * `{ __typename ...fragment }`, so __typename is read first and the fragment from the same object.
 */

private val TYPENAME_ONLY = listOf("__typename")

/**
 * Scans the current object only for __typename. The loop stops at the first selectName result
 * other than 0, and a repeated __typename keeps the last value read. It returns null rather than
 * throwing, which leaves the required check to each caller.
 */
private fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? {
    var __typename: String? = null
    while (true) {
        when (reader.selectName(TYPENAME_ONLY)) {
            0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // Goes back to the start of the object so the fragment adapter called next can read every
    // field, __typename included; without it the fragment would begin after the fields already
    // consumed.
    reader.rewind()
    return __typename
}

/** actionItems { __typename ...actionItem } */
object StaticTileListActionItemAdapter : Adapter<StaticTileList.ActionItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticTileList.ActionItem {
        val __typename = readTypename(reader, customScalarAdapters)
        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)
        // The fragment is read before the __typename check, so a failing fragment read throws
        // first. An absent __typename then throws through missingField, whose return type is
        // Nothing.
        return StaticTileList.ActionItem(__typename ?: missingField(reader, "__typename"), actionItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StaticTileList.ActionItem) {
        // No beginObject here: __typename and then the fragment's fields go through the same
        // writer, in this order, into whatever object the caller has opened.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}

/** sort { __typename ...sortOption } */
object ModuleAdapter3 : Adapter<StaticTileList.Sort> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticTileList.Sort {
        val __typename = readTypename(reader, customScalarAdapters)
        val sort = HeaderAdapter.fromJson(reader, customScalarAdapters)
        return StaticTileList.Sort(__typename ?: missingField(reader, "__typename"), sort)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StaticTileList.Sort) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        HeaderAdapter.toJson(writer, customScalarAdapters, value.sort)
    }
}

/** items { __typename ...tile } */
object SectionAdapter2 : Adapter<StaticTileList.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticTileList.Item {
        val __typename = readTypename(reader, customScalarAdapters)
        val tile = TileAdapter11.fromJson(reader, customScalarAdapters)
        return StaticTileList.Item(__typename ?: missingField(reader, "__typename"), tile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StaticTileList.Item) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TileAdapter11.toJson(writer, customScalarAdapters, value.tile)
    }
}

/** banner { __typename ...banner } */
object TypedComponentAdapter4 : Adapter<StaticTileList.Banner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticTileList.Banner {
        val __typename = readTypename(reader, customScalarAdapters)
        val banner = TileListAdapter.fromJson(reader, customScalarAdapters)
        return StaticTileList.Banner(__typename ?: missingField(reader, "__typename"), banner)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StaticTileList.Banner) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TileListAdapter.toJson(writer, customScalarAdapters, value.banner)
    }
}

/** trackingData { __typename ...ebaTrackingData }: the adapter declared as SectionAdapter. */
typealias BaseAdapter2 = SectionAdapter
