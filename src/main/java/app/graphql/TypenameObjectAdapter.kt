package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Reads and writes OnePlayerComponents.Progress as one JSON object: a __typename field plus the
 * fields that VideoProgressAdapter handles.
 */
object TypenameObjectAdapter : Adapter<Any> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : OnePlayerComponents.Progress {
        var typeName : String? = null

        while(true) {
            // Only "__typename" is matched. The first name outside responseNames ends the loop,
            // and VideoProgressAdapter reads the rest.
            when(reader.selectName(TypenameObjectAdapter.responseNames)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        reader.i()
        val progress = VideoProgressAdapter.fromJson(reader, customScalarAdapters)

        if (typeName == null) {
            av.f_2.Q(reader, "__typename")
        }
        return OnePlayerComponents.Progress(typeName, progress)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any other type, because the Adapter<Any>
        // signature does not restrict value.
        value as OnePlayerComponents.Progress
        writer.M1("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VideoProgressAdapter.toJson(writer, customScalarAdapters, value.videoProgress)

    }
}
