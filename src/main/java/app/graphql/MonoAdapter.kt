/*
 * Reads and writes Tag2.Logo, imported as Logo2, an object with one required string field, mono.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.Tag2.Logo as Logo2

object MonoAdapter : com.apollographql.apollo.api.Adapter<Logo2> {
    val RESPONSE_NAMES: List<String> = listOf("mono")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Logo2) {
        writer.name("mono")
        StringAdapter.toJson(writer, customScalarAdapters, value.mono)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Logo2 {
        var mono: String? = null

        // Index 0 is mono; any other result from selectName ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mono = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a response without mono fails here, and after this line mono is
        // smart-cast to a non-null String for the constructor.
        mono ?: com.apollographql.apollo.api.missingField(reader, "mono")

        return Logo2(
            mono = mono
        )
    }
}
