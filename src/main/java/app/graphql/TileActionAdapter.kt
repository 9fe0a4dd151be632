/*
 * Maps BannerTile.Action2. fromJson scans only __typename, rewinds the reader and lets
 * ActionAdapter read the same object into the action field. toJson writes __typename and then
 * ActionAdapter's fields into the same object.
 */
package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object TileActionAdapter : Adapter<BannerTile.Action2> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BannerTile.Action2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields.
        reader.rewind()
        val action = ActionAdapter.fromJson(reader, customScalarAdapters)
        // A JSON object without __typename goes to Assertions.missingField instead of producing an
        // Action2, and by then action has already been read.
        return BannerTile.Action2(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            action = action,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BannerTile.Action2,
    ) {
        // No object is opened here, so the caller must have begun the object.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}
