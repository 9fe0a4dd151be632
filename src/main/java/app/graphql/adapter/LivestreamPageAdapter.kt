/*
 * Reads and writes the fields of an OnLivestreamPage directly on an already open JSON object,
 * without implementing Adapter itself. readFrom collects six named fields in any order and builds
 * the model once selectName returns anything other than 0 to 5. writeTo emits the same six names
 * in RESPONSE_NAMES order. Nested objects go through ObjectAdapter wrappers made nullable.
 */
package app.graphql.adapter

import app.queries.OnePlayerDataQuery
import app.graphql.adapter.OnePlayerPageAdapters.livestreamMenu as ElectronicProgramGuideMenuAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object LivestreamPageAdapter {
  /**
   * Each position is the index that the when branches in readFrom test, so reordering this list
   * requires renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("id", "brand", "linkTemplate", "player", "livestream", "menu")

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnePlayerDataQuery.OnLivestreamPage {
    var id: String? = null
    var brand: String? = null
    var linkTemplate: String? = null
    var player: OnePlayerDataQuery.Player3? = null
    var livestream: OnePlayerDataQuery.Livestream? = null
    var menu: OnePlayerDataQuery.Menu3? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> linkTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
        // The true flag makes ObjectAdapter buffer the nested object so CardWrapperAdapter may
        // rewind inside it; livestream on the next line is read unbuffered.
        3 -> player = ObjectAdapter(CardWrapperAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        4 -> livestream = ObjectAdapter(IdOnlyAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        5 -> menu = ObjectAdapter(ElectronicProgramGuideMenuAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // id and linkTemplate are required, and missingField throws when either never appeared; brand,
    // player, livestream and menu stay null when absent. For example,
    // {"id":"a","linkTemplate":"t"} yields a page with those four fields null.
    return OnePlayerDataQuery.OnLivestreamPage(
      id = id ?: missingField(reader, "id"),
      brand = brand,
      linkTemplate = linkTemplate ?: missingField(reader, "linkTemplate"),
      player = player,
      livestream = livestream,
      menu = menu
    )
  }

  /**
   * No beginObject or endObject is written here, so the caller must already have an object open.
   */
  fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerDataQuery.OnLivestreamPage) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("brand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("linkTemplate")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkTemplate)
    writer.name("player")
    ObjectAdapter(CardWrapperAdapter, true).nullable().toJson(writer, customScalarAdapters, value.player)
    writer.name("livestream")
    ObjectAdapter(IdOnlyAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.livestream)
    writer.name("menu")
    ObjectAdapter(ElectronicProgramGuideMenuAdapter, true).nullable().toJson(writer, customScalarAdapters, value.menu)
  }
}
