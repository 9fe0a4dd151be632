package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.OnePlayerMetaDataQuery.OnRadioEpisodePage
import app.queries.OnePlayerMetaDataQuery.Player1 as RadioEpisodePlayer

/**
 * Reads and writes the fields of a radio episode page: a required id and an optional player
 * decoded by TypedFragmentAdapter. EpisodePageSetAdapter calls readFrom after rewinding to the
 * start of the page object, and calls writeTo while flattening this fragment into the enclosing
 * page. For that reason neither method opens or closes an object itself.
 */
public object PlayerAdapter {
  internal val RESPONSE_FIELDS: List<String> = listOf(
    "id",
    "player",
  )

  public fun readFrom(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      OnRadioEpisodePage {
    var id: String? = null
    var player: RadioEpisodePlayer? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> player = com.apollographql.apollo.api.ObjectAdapter(TypedFragmentAdapter, true).nullable().fromJson(reader,customScalarAdapters)
        else -> break@loop
      }
    }
    // A page without an id fails through missingField, while player may stay null.
    return OnRadioEpisodePage(
      id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
      player = player
    )
  }

  public fun writeTo(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnRadioEpisodePage) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("player")
    com.apollographql.apollo.api.ObjectAdapter(TypedFragmentAdapter, true).nullable().toJson(writer,customScalarAdapters, value.player)
  }
}
