package app.graphql

import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import qh.k_2
import uh.JsonReader
import uh.JsonWriter

object LinkActionAdapter : Adapter<StoryTile.LinkAction> {

    val fieldNames = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StoryTile.LinkAction {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename must be known before the check below, so a missing one throws
        // IllegalStateException.
        __typename ?: throw IllegalStateException("__typename was not found")

        // The link fields are only present when the typename matches LinkAction.
        val linkAction = when {
            // Only when k_2.a returns true is the reader rewound and LinkAdapter used. Otherwise
            // linkAction is null.
            k_2.a(k_2.c("LinkAction"), customScalarAdapters.b, __typename, customScalarAdapters.c) -> {
                reader.rewind()
                LinkAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> null
        }
        return StoryTile.LinkAction(
            typename = __typename,
            linkAction = linkAction
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoryTile.LinkAction
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // With a null linkAction only __typename is written, which reads back as a null link.
        value.linkAction?.let { LinkAdapter.toJson(writer, customScalarAdapters, it) }
    }

}
