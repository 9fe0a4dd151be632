/*
 * Maps the EpisodePage part of OnePlayerDataQuery: a required id, a nullable brand string and
 * three nullable nested objects, player, episode and menu. fromJson collects the five fields by
 * index into locals and then insists only on id before building OnEpisodePage, while toJson writes
 * all five in the same order. player and menu go through buffered ObjectAdapters and episode
 * through an unbuffered one, with the same flags in both directions, so reading and writing treat
 * each nested object alike.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.OnePlayerDataQuery
import app.graphql.adapter.TypenameWithSectionsAdapter as TypeNameWithSectionsAdapter

internal object PlayerPageAdapter : Adapter<OnePlayerDataQuery.OnEpisodePage> {
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerDataQuery.OnEpisodePage {
        var id: String? = null
        var brand: String? = null
        var player: OnePlayerDataQuery.Player4? = null
        var episode: OnePlayerDataQuery.Episode? = null
        var menu: OnePlayerDataQuery.Menu4? = null

        // Fields may arrive in any order. Each one overwrites its local, so a repeated name keeps
        // its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the non-null StringAdapter, while brand below uses NullableStringAdapter
                // and may be null.
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> brand = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The true flag buffers the player object so the wrapped adapter can re-read it;
                // episode below is read in one pass.
                2 -> player = Adapters.nullable(
                    NullableAdapter(
                        TypeNameWithSectionsAdapter, true
                    )
                ).fromJson(reader, customScalarAdapters)

                3 -> episode = Adapters.nullable(
                    NullableAdapter(
                        WhatsonIdAdapter, false
                    )
                ).fromJson(reader, customScalarAdapters)

                4 -> menu = Adapters.nullable(NullableAdapter(ModuleAdapter2, true)).fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break@loop
            }
        }
        // Only id is enforced. A response missing brand, player, episode or menu still decodes,
        // with those fields set to null.
        if (id == null) {
            missingField(reader, "id")
        }
        return OnePlayerDataQuery.OnEpisodePage(id, brand, player, episode, menu)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerDataQuery.OnEpisodePage
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("brand")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("player")
        Adapters.nullable(
            NullableAdapter(
                TypeNameWithSectionsAdapter, true
            )
        ).toJson(
            writer,
            customScalarAdapters,
            value.player
        )
        writer.name("episode")
        Adapters.nullable(
            NullableAdapter(WhatsonIdAdapter, false)
        ).toJson(writer, customScalarAdapters, value.episode)
        writer.name("menu")
        Adapters.nullable(NullableAdapter(ModuleAdapter2, true)).toJson(
            writer,
            customScalarAdapters,
            value.menu
        )
    }

    /**
     * This order fixes the indexes 0 to 4 that fromJson matches. Reordering the list without
     * changing the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "brand", "player", "episode", "menu")
}
