/*
 * Apollo adapter that reads and writes the podcast-episode fragment of the player metadata query
 * as JSON. fromJson matches names against FIELD_NAMES until the reader reports no further match.
 * It fills a required string id and a nullable nested player, which goes through the content
 * fragment adapter. toJson writes the same two names in the same order.
 */
package app.graphql.adapter

import app.queries.OnePlayerMetaDataQuery
import com.apollographql.apollo.api.*

object PlayerItemAdapter : com.apollographql.apollo.api.Adapter<OnePlayerMetaDataQuery.OnPodcastEpisodePage> {
    // Order matters here: selectName returns the list index, so id is 0 and player is 1 in the
    // when below.
    val FIELD_NAMES = listOf(
        "id", 
        "player"
    )
    
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnePlayerMetaDataQuery.OnPodcastEpisodePage {
        var id: String? = null
        var player: OnePlayerMetaDataQuery.Player? = null
        
        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    player = com.apollographql.apollo.api.ObjectAdapter(ContentFragmentAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        
        // A missing "id" field is reported by the reader and aborts parsing
        return OnePlayerMetaDataQuery.OnPodcastEpisodePage(
            id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            player
        )
    }

    // Writes only the names and values, with no begin or end object, so the caller must already
    // have opened the enclosing JSON object.
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnePlayerMetaDataQuery.OnPodcastEpisodePage) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        
        writer.name("player")
        com.apollographql.apollo.api.ObjectAdapter(ContentFragmentAdapter, true).nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
