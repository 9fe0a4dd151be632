/*
 * Converts the first menu of the one player data query. Its __typename is read here, and then
 * ItemCollectionAdapter reads the whole object again from the start into onePlayerMenu. On write,
 * __typename goes first and ItemCollectionAdapter.writeTo adds the menu's fields to the same
 * object.
 */
package app.graphql.adapter

import app.graphql.ItemCollectionAdapter
import app.queries.OnePlayerDataQuery.Menu1 as MenuRadioEpisode
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ModuleAdapter : Adapter<MenuRadioEpisode> {
  private val FIELD_NAMES = listOf("__typename")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuRadioEpisode) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ItemCollectionAdapter.responseNames
    ItemCollectionAdapter.writeTo(writer,customScalarAdapters,value.onePlayerMenu)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuRadioEpisode {

    var typename:String?=null
    while (true){
      when (reader.selectName(FIELD_NAMES)) {
        0-> typename=Adapters.StringAdapter.fromJson(reader,customScalarAdapters)as String
        else->{
          // ItemCollectionAdapter.fromReader must see the whole object, including the keys already
          // read or passed above, so the reader goes back to its start.
          reader.rewind()
          val onePlayerMenu=ItemCollectionAdapter.fromReader(reader,customScalarAdapters)
            // This is checked after the menu read, so a missing __typename throws only once the
            // menu has been parsed.
            if (typename == null) {
              missingField(reader, "__typename")
            }
          return MenuRadioEpisode(typename,onePlayerMenu)
        }
      }
    }

  }
}
