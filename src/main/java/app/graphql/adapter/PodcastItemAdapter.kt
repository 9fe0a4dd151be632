/*
 * Reads and writes the fields of an OnPodcastEpisodePage straight from an open JSON object, as a
 * helper rather than an Adapter. readFrom takes five names in any order, and only id is required.
 * writeTo emits all five in RESPONSE_NAMES order, writing null for absent optional fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.OnePlayerDataQuery
import app.graphql.adapter.OnePlayerPageAdapters.podcastEpisodeMenu as ActionMenuAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object PodcastItemAdapter {
  /**
   * Positions must stay in step with the numbered branches in readFrom.
   */
  val RESPONSE_NAMES = listOf("id", "brand", "player", "podcastEpisode", "menu")

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnePlayerDataQuery.OnPodcastEpisodePage {
    var id: String? = null
    var brand: String? = null
    var player: OnePlayerDataQuery.Player? = null
    var podcastEpisode: OnePlayerDataQuery.PodcastEpisode? = null
    var menu: OnePlayerDataQuery.Menu? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // player and menu are wrapped with buffering enabled so their adapters may rewind within
        // the nested object, while podcastEpisode is read without a buffer.
        2 -> player = ObjectAdapter(VideoTypenameAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        3 -> podcastEpisode = ObjectAdapter(IdAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        4 -> menu = ObjectAdapter(ActionMenuAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // missingField throws if id never appeared; every other field defaults to null. For example,
    // {"id":"p1","brand":null} yields a page whose brand, player, podcastEpisode and menu are all
    // null.
    return OnePlayerDataQuery.OnPodcastEpisodePage(
      id = id ?: missingField(reader, "id"),
      brand = brand,
      player = player,
      podcastEpisode = podcastEpisode,
      menu = menu
    )
  }

  /**
   * This writes names only, with no beginObject or endObject, so it must be called inside an
   * object the caller has opened.
   */
  fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerDataQuery.OnPodcastEpisodePage) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("brand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("player")
    ObjectAdapter(VideoTypenameAdapter, true).nullable().toJson(writer, customScalarAdapters, value.player)
    writer.name("podcastEpisode")
    ObjectAdapter(IdAdapter, false).nullable().toJson(writer, customScalarAdapters, value.podcastEpisode)
    writer.name("menu")
    ObjectAdapter(ActionMenuAdapter, true).nullable().toJson(writer, customScalarAdapters, value.menu)
  }
}
