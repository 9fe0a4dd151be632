/*
 * Converts Navigation to and from JSON with a streaming reader and writer. Theme, the channel link
 * template and the item list go through adapters taken from the Moshi instance once, at
 * construction. Reading matches each key against a fixed name list, keeps the last value seen for
 * a repeated key and skips unknown keys. It requires theme and items to be present and non-null,
 * while channelLinkTemplate may be absent or null.
 */
package be.zaltator.vrtnu.common.model

import cc.Theme

import wq.JsonAdapter
import wq.JsonReader
import wq.JsonWriter
import wq.Moshi
import wq.Types

import xq.JsonUtil

/**
 * A [JsonAdapter] for [Navigation].
 */
class NavigationJsonAdapter(moshi: Moshi) : JsonAdapter<Navigation>() {
    /**
     * The index of each name here is what the when in fromJson switches on: 0 is theme, 1 is
     * channelLinkTemplate and 2 is items. Reordering the names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("theme", "channelLinkTemplate",
            "items")

    private val navThemeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java,
            emptySet(), "theme")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "channelLinkTemplate")

    private val listOfItemAdapter: JsonAdapter<List<Navigation.Item>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Navigation.Item::class.java),
            emptySet(), "items")

    /**
     * A capacity of 32 is exactly the length of GeneratedJsonAdapter(Navigation): 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Navigation").append(')')
    }

    override fun fromJson(reader: JsonReader): Navigation {
        var theme: Theme? = null
        var channelLinkTemplate: String? = null
        var items: List<Navigation.Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    theme = navThemeAdapter.fromJson(reader)
                    // An explicit JSON null for theme fails at once. An absent theme key is caught
                    // only after endObject, by the missingProperty check.
                    if (theme == null) {
                        throw JsonUtil.unexpectedNull("theme", "theme", reader)
                    }
                }
                1 -> channelLinkTemplate = nullableStringAdapter.fromJson(reader)
                2 -> {
                    items = listOfItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw JsonUtil.unexpectedNull("items", "items", reader)
                    }
                }
                -1 -> {
                    // Reached for names not in options. Skipping both the name and its value
                    // ignores extra fields and leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run only after the whole object is consumed, so key order in the JSON does
        // not matter.
        if (theme == null) throw JsonUtil.missingProperty("theme", "theme", reader)
        if (items == null) throw JsonUtil.missingProperty("items", "items", reader)
        return Navigation(theme, channelLinkTemplate, items)
    }

    override fun toJson(writer: JsonWriter, value_: Navigation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("theme")
        navThemeAdapter.toJson(writer, value_.theme)
        writer.name("channelLinkTemplate")
        nullableStringAdapter.toJson(writer, value_.channelLinkTemplate)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
