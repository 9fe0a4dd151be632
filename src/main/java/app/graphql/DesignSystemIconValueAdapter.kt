package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.k_2
import uh.JsonReader
import uh.JsonWriter

object DesignSystemIconValueAdapter : Adapter<Any?> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // The cast throws on null or on any type other than IconValue.ActiveValue.
        val activeValue = value as IconValue.ActiveValue
        writer.M1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, activeValue.typename)

        activeValue.onDesignSystemIconValue?.let {
            NameAdapter2.write(writer, customScalarAdapters, it)
        }
        activeValue.onImageIconValue?.let {
            SrcSetAdapter2.writeTo(writer, customScalarAdapters, it)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        // Only a first "__typename" key is consumed, so it must precede the other fields.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        if (typename == null) error("__typename was not found")

        var onDesignSystemIconValue: IconValue.OnDesignSystemIconValue? = null
        var onImageIconValue: IconValue.OnImageIconValue? = null

        // Both checks run, so either, both or neither icon fragment may end up set.
        if (k_2.a(k_2.c("DesignSystemIconValue"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            onDesignSystemIconValue = NameAdapter2.read(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("ImageIconValue"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            onImageIconValue = SrcSetAdapter2.fromReader(reader, customScalarAdapters)
        }

        return IconValue.ActiveValue(typename, onDesignSystemIconValue, onImageIconValue)
    }
}
