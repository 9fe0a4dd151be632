/*
 * Converts Navigation.Item to and from JSON field by field, using adapters built once from the
 * Moshi instance. One nullable string adapter is shared by all six string fields, alongside
 * boolean, LinkType, PageType and SubItem-list adapters. fromJson starts every field at null,
 * overwrites it whenever its key appears and skips keys not in options. Only subNavigation is
 * required, so an object holding just subNavigation yields an Item with every other field null.
 * toJson writes all ten keys in declaration order and hands null values to the nullable adapters.
 */
package be.zaltator.vrtnu.common.model

import cc.LinkType
import cc.PageType

import wq.JsonAdapter
import wq.JsonReader
import wq.JsonWriter
import wq.Moshi
import wq.Types

import xq.JsonUtil

/**
 * A [JsonAdapter] for [Navigation.Item].
 */
class Navigation_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Navigation.Item>() {
    /**
     * The position in this list is the value selectName returns, from 0 for pageId to 9 for
     * subNavigation, and the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageId", "title", "isDefault",
            "objectId", "iconName", "iconUrl", "activeIconName", "linkType", "pageType",
            "subNavigation")

    /**
     * Although it is named for pageId, this adapter is reused for every nullable string field of
     * Item.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pageId")

    /**
     * javaObjectType asks for the boxed Boolean rather than the primitive boolean, so a JSON null
     * can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    private val nullableLinkTypeAdapter: JsonAdapter<LinkType?> =
            moshi.adapter(LinkType::class.java, emptySet(), "linkType")

    private val nullablePageTypeAdapter: JsonAdapter<PageType?> =
            moshi.adapter(PageType::class.java, emptySet(), "pageType")

    private val listOfSubItemAdapter: JsonAdapter<List<Navigation.SubItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Navigation.SubItem::class.java),
            emptySet(), "subNavigation")

    /**
     * A capacity of 37 equals the length of GeneratedJsonAdapter(Navigation.Item): 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Navigation.Item").append(')')
    }

    override fun fromJson(reader: JsonReader): Navigation.Item {
        var pageId: String? = null
        var title: String? = null
        var isDefault: Boolean? = null
        var objectId: String? = null
        var iconName: String? = null
        var iconUrl: String? = null
        var activeIconName: String? = null
        var linkType: LinkType? = null
        var pageType: PageType? = null
        // Unlike the other locals, subNavigation has no usable default. It must be set by key 9,
        // or the missingProperty check after endObject throws.
        var subNavigation: List<Navigation.SubItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageId = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                3 -> objectId = nullableStringAdapter.fromJson(reader)
                4 -> iconName = nullableStringAdapter.fromJson(reader)
                5 -> iconUrl = nullableStringAdapter.fromJson(reader)
                6 -> activeIconName = nullableStringAdapter.fromJson(reader)
                7 -> linkType = nullableLinkTypeAdapter.fromJson(reader)
                8 -> pageType = nullablePageTypeAdapter.fromJson(reader)
                9 -> {
                    subNavigation = listOfSubItemAdapter.fromJson(reader)
                    // An explicit null list is rejected here, while an empty array passes and
                    // gives an empty subNavigation.
                    if (subNavigation == null) {
                        throw JsonUtil.unexpectedNull("subNavigation", "subNavigation", reader)
                    }
                }
                -1 -> {
                    // Reached for names not in options. Skipping both the name and its value keeps
                    // the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (subNavigation == null) throw JsonUtil.missingProperty("subNavigation", "subNavigation", reader)
        return Navigation.Item(pageId, title, isDefault, objectId, iconName, iconUrl, activeIconName,
                linkType, pageType, subNavigation)
    }

    override fun toJson(writer: JsonWriter, value_: Navigation.Item?) {
        // Only a null Item is rejected. Null fields inside it are passed on to their nullable
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageId")
        nullableStringAdapter.toJson(writer, value_.pageId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("objectId")
        nullableStringAdapter.toJson(writer, value_.objectId)
        writer.name("iconName")
        nullableStringAdapter.toJson(writer, value_.iconName)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("activeIconName")
        nullableStringAdapter.toJson(writer, value_.activeIconName)
        writer.name("linkType")
        nullableLinkTypeAdapter.toJson(writer, value_.linkType)
        writer.name("pageType")
        nullablePageTypeAdapter.toJson(writer, value_.pageType)
        writer.name("subNavigation")
        listOfSubItemAdapter.toJson(writer, value_.subNavigation)
        writer.endObject()
    }
}
