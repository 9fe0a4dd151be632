/*
 * Reads and writes the OnLinkAction fragment of RadioFragmentPlaylistItem, which has a required
 * link string and an optional page object handled by PageItemAdapter. fromJson and toJson forward
 * to read and write.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.RadioFragmentPlaylistItem.OnLinkAction
import app.graphql.RadioFragmentPlaylistItem.Page as Page2

object LinkPageAdapter : com.apollographql.apollo.api.Adapter<OnLinkAction> {
    val RESPONSE_NAMES = listOf("link", "page")

    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnLinkAction {
        var link: String? = null
        var page: Page2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> link = StringAdapter.fromJson(reader, customScalarAdapters)

                // page may be JSON null; otherwise the object is buffered and handed to
                // PageItemAdapter.
                1 -> page = com.apollographql.apollo.api.ObjectAdapter(PageItemAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // link is the only required field: if it never appeared, missingField reports it instead
        // of the object being built, while a null page is accepted.
        if (link == null) com.apollographql.apollo.api.missingField(reader, "link")

        return OnLinkAction(
            link, page
        )
    }

    /**
     * Writes link then page, the same names read() matches, so the output can be read back by
     * read().
     */
    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnLinkAction) {
        writer.name("link")
        StringAdapter.toJson(writer, customScalarAdapters, value.link)

        writer.name("page")
        com.apollographql.apollo.api.ObjectAdapter(PageItemAdapter, true).nullable().toJson(writer, customScalarAdapters, value.page)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnLinkAction =
        read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnLinkAction) =
        write(writer, customScalarAdapters, value)
}
