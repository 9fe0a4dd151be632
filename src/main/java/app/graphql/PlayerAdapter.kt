/*
 * Maps the OnPlaybackPage part of RadioFragmentPlaylistItem, which holds one nullable player
 * object, to and from JSON. fromJson reads while the next name is "player" and stops at any other
 * name, so a player that never appears stays null. toJson writes the "player" key every time, with
 * a JSON null when there is no player. ModesAdapter, wrapped to accept null, handles the nested
 * object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PlayerAdapter : Adapter<RadioFragmentPlaylistItem.OnPlaybackPage> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RadioFragmentPlaylistItem.OnPlaybackPage {
    var _player: RadioFragmentPlaylistItem.Player? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _player = ObjectAdapter(ModesAdapter, false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return RadioFragmentPlaylistItem.OnPlaybackPage(
    player = _player,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RadioFragmentPlaylistItem.OnPlaybackPage) {
    writer.name("player")
    ObjectAdapter(ModesAdapter, false).nullable().toJson(writer, customScalarAdapters,
        value.player)
  }

  val RESPONSE_NAMES = listOf("player")
}
