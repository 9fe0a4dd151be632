/*
 * Reads and writes the OnLivestreamPage fragment of OnePlayerMetaDataQuery (imported as
 * OnLivestreamPageQuery). It holds a required id and an optional player object handled by
 * LivestreamPlayerAdapter. It has no __typename, so readPlayerCard reads the keys in one pass
 * without rewinding.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.OnePlayerMetaDataQuery as OnLivestreamPageQuery
import app.graphql.adapter.TypedItemAdapter as LivestreamPlayerAdapter

object PlayerCardAdapter {
  val playerFields = listOf("id","player")

  fun readPlayerCard(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnLivestreamPageQuery.OnLivestreamPage {
    var id: String? = null
    var player: OnLivestreamPageQuery.Player2? = null
    loop@ while (true) {
      when (reader.selectName(playerFields)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The true argument buffers the player object so LivestreamPlayerAdapter can revisit its
        // keys, and nullable() accepts a JSON null as a null player.
        1 -> player = com.apollographql.apollo.api.ObjectAdapter(LivestreamPlayerAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only id is required; a missing player simply stays null.
    if (id == null) { com.apollographql.apollo.api.missingField(reader, "id"); throw NullPointerException() }
    return OnLivestreamPageQuery.OnLivestreamPage(id, player)
  }

  fun writePlayerCard(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnLivestreamPageQuery.OnLivestreamPage) {
    writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The player key is always written, as a JSON null when player is absent.
    writer.name("player"); com.apollographql.apollo.api.ObjectAdapter(LivestreamPlayerAdapter, true).nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
