/*
 * Converts the JSON of an audio livestream page to an OnAudioLivestreamPage and back. readFrom
 * walks the object's names in whatever order they arrive and keeps each one it recognises in a
 * local. It builds the page only after the walk, so the required fields are checked once every
 * field has been seen. writeTo emits the same seven names in a fixed order, using the string
 * adapters for scalars and ObjectAdapter wrappers for the player, livestream and menu objects.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.OnePlayerDataQuery
import app.queries.OnePlayerDataQuery.OnAudioLivestreamPage as AudioLivestreamPage
import app.queries.OnePlayerDataQuery.Player5 as AudioLivestreamPlayer
import app.queries.OnePlayerDataQuery.Menu5 as MenuAudioLivestream
import app.graphql.adapter.ListenActionAdapter as NavigationActionItemAdapter

public object ChannelAdapter {
  /**
   * selectName returns a name's position in this list, and readFrom's when maps positions 0 to 6
   * to fields, so any reordering or insertion must be mirrored there.
   */
  internal val RESPONSE_FIELDS: List<String> = listOf(
    "id",
    "brand",
    "title",
    "linkTemplate",
    "player",
    "livestream",
    "menu",
  )

  public fun readFrom(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      AudioLivestreamPage {
    var id: String? = null
    var brand: String? = null
    var title: String? = null
    var linkTemplate: String? = null
    var player: AudioLivestreamPlayer? = null
    var livestream: OnePlayerDataQuery.Livestream1? = null
    var menu: MenuAudioLivestream? = null
    // Any result outside 0..6 ends the loop, and a field absent from the JSON keeps its null start
    // value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> brand = NullableStringAdapter.fromJson(reader,customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader,customScalarAdapters)
        3 -> linkTemplate = StringAdapter.fromJson(reader,customScalarAdapters)
        // Player and menu are wrapped with buffering on, so their adapters get a reader they can
        // rewind within the nested object, while livestream is read straight from the stream.
        4 -> player = com.apollographql.apollo.api.ObjectAdapter(NavigationActionItemAdapter,true).nullable().fromJson(reader,customScalarAdapters)
        5 -> livestream = com.apollographql.apollo.api.ObjectAdapter(IdAdapter2,false).nullable().fromJson(reader,customScalarAdapters)
        6 -> menu = com.apollographql.apollo.api.ObjectAdapter(OptionAdapter,true).nullable().fromJson(reader,customScalarAdapters)
        else -> break@loop
      }
    }
    // id and linkTemplate are required: if either never appeared, missingField raises an error
    // naming it, and no page is built.
    return AudioLivestreamPage(
      id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
      brand = brand,
      title = title,
      linkTemplate = linkTemplate ?: com.apollographql.apollo.api.missingField(reader, "linkTemplate"),
      player = player,
      livestream = livestream,
      menu = menu
    )
  }

  /**
   * Writes names and values only, with no begin or end of object, so the caller must already have
   * opened the enclosing object; a null nested object goes through the nullable wrapper.
   */
  public fun writeTo(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: AudioLivestreamPage) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("brand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("title")
    NullableStringAdapter.toJson(writer,customScalarAdapters, value.title)
    writer.name("linkTemplate")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkTemplate)
    writer.name("player")
    com.apollographql.apollo.api.ObjectAdapter(NavigationActionItemAdapter, true).nullable().toJson(writer, customScalarAdapters,
        value.player)
    writer.name("livestream")
    com.apollographql.apollo.api.ObjectAdapter(IdAdapter2, false).nullable().toJson(writer,customScalarAdapters,
        value.livestream)
    writer.name("menu")
    com.apollographql.apollo.api.ObjectAdapter(OptionAdapter, true).nullable().toJson(writer,customScalarAdapters,
        value.menu)
  }
}
