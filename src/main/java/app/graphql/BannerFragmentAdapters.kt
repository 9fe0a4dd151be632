/*
 * Reads and writes the nested object selections of the banner fragment, each a __typename beside a
 * fragment spread. Every adapter first reads __typename through readBannerTypename, which rewinds
 * the reader. The fragment's adapter, or the mono loop for logos, then reads that same object from
 * its start. Writing follows the same order: __typename, then the fragment's fields. No object is
 * opened or closed here, so both go into the object the writer is already in.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.adapters.ImageFragmentAdapter

/*
 * The banner fragment's nested selections (Banner2), as TileListAdapter reads them. Each object
 * selection is `{ __typename ...fragment }`: __typename is read first, then the fragment from the
 * start of the same object.
 */

/** richDescription { text }, image { __typename ...image }, trackingData: the adapters declared under other names. */
typealias LocationListAdapter = TextAdapter
/**
 * The same adapter under a second name; callers may use either name.
 */
internal typealias BannerAdapter5 = TypenameWrapperAdapter2
typealias BannerAdapter4 = TypenameAdapter4

/**
 * The only name the typename loop accepts, so selectName gives 0 for __typename and -1 for any
 * other name.
 */
private val BANNER_TYPENAME = listOf("__typename")

private fun readBannerTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    var __typename: String? = null
    // The loop ends at the first name other than __typename, so __typename is only seen if it
    // comes before the other fields.
    while (true) {
        when (reader.selectName(BANNER_TYPENAME)) {
            0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // Returns to the start of the object so that the fragment read that follows sees every field
    // again; without it, the fragment would begin partway through the object.
    reader.rewind()
    // A missing __typename ends the read through missingField rather than giving an object with no
    // type.
    return __typename ?: missingField(reader, "__typename")
}

private fun writeBannerTypename(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, typename: String) {
    // Writes only the name and its value; the caller writes the fragment's fields after it, in the
    // same object.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, typename)
}

/** action { __typename ...action } */
object TileListAdapter1 : Adapter<Banner2.BannerAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner2.BannerAction {
        val typename = readBannerTypename(reader, customScalarAdapters)
        // For example, with __typename "X" followed by the action fields, typename is "X", and
        // ActionAdapter reads the whole object again from its first field.
        return Banner2.BannerAction(typename, ActionAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner2.BannerAction) {
        writeBannerTypename(writer, customScalarAdapters, value.typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}

/** actionItems { __typename ...actionItem } */
object ActionItem2Adapter : Adapter<Banner2.BannerActionItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner2.BannerActionItem {
        val typename = readBannerTypename(reader, customScalarAdapters)
        return Banner2.BannerActionItem(typename, ComponentAdapter3.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner2.BannerActionItem) {
        writeBannerTypename(writer, customScalarAdapters, value.typename)
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}

/** brandLogos { __typename ...logo }; the logo fragment is `mono`. */
object Logo2Adapter : Adapter<Banner2.BannerBrandLogo> {
    /**
     * mono is the only name this adapter reads from the logo object.
     */
    private val LOGO_NAMES = listOf("mono")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner2.BannerBrandLogo {
        val typename = readBannerTypename(reader, customScalarAdapters)
        var mono: String? = null
        // After the rewind, this loop starts at the object's first field and stops at the first
        // name other than mono.
        while (true) {
            when (reader.selectName(LOGO_NAMES)) {
                0 -> mono = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null mono ends the read through missingField; the logo fragment is built from this one
        // field.
        return Banner2.BannerBrandLogo(typename, Logo2(mono ?: missingField(reader, "mono")))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner2.BannerBrandLogo) {
        writeBannerTypename(writer, customScalarAdapters, value.typename)
        // Writes mono straight after __typename, in the order the read expects them.
        writer.name("mono")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.logo.mono)
    }
}

/** titleArt { __typename ...image } */
object BannerTitleArtAdapter : Adapter<Banner2.BannerTitleArt> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner2.BannerTitleArt {
        val typename = readBannerTypename(reader, customScalarAdapters)
        return Banner2.BannerTitleArt(typename, ImageFragmentAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner2.BannerTitleArt) {
        writeBannerTypename(writer, customScalarAdapters, value.typename)
        ImageFragmentAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
