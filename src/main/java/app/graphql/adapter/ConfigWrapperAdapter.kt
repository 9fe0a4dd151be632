/*
 * Reads and writes the top-level data of ConfigQuery, which holds one field, config, and hands
 * that object to ConfigAdapter through an unbuffered, nullable ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.ConfigQuery

object ConfigWrapperAdapter : com.apollographql.apollo.api.Adapter<ConfigQuery.Data> {
    val CONFIG_FIELD_NAMES = listOf<String>(
        "config",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ConfigQuery.Data {
        var config: ConfigQuery.Config? = null
        while (true) {
            when (reader.selectName(CONFIG_FIELD_NAMES)) {
                // nullable() turns "config": null into null, and because no missingField check
                // follows the loop, a response without the config field also yields Data(config =
                // null).
                0 -> config = com.apollographql.apollo.api.ObjectAdapter(ConfigAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConfigQuery.Data(
            config = config
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ConfigQuery.Data
    ) {
        writer.name("config")
        com.apollographql.apollo.api.ObjectAdapter(ConfigAdapter, false).nullable().toJson(writer, customScalarAdapters, value.config)
    }
}
