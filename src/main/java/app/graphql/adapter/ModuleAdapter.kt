package app.graphql.adapter

import app.graphql.ItemCollectionAdapter
import app.queries.OnePlayerDataQuery.MenuRadioEpisode
import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Unlike the type-checked wrappers, this reads the menu fragment for every typename.
 */
internal object ModuleAdapter : Adapter<MenuRadioEpisode> {
  private val FIELD_NAMES = listOf("__typename")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuRadioEpisode) {
    writer.M1("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    ItemCollectionAdapter.responseNames
    // Fragment fields are written into the same object after __typename.
    ItemCollectionAdapter.writeTo(writer,customScalarAdapters,value.onePlayerMenu)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuRadioEpisode {

    var typename:String?=null
    while (true){
      when (reader.u1(FIELD_NAMES)) {
        0-> typename=Adapters.a.fromJson(reader,customScalarAdapters)as String
        else->{
          // Must run before the fragment read, so that ItemCollectionAdapter parses the object
          // from its start.
          reader.i()
          val onePlayerMenu=ItemCollectionAdapter.fromReader(reader,customScalarAdapters)
            // This is checked only after the fragment has been parsed.
            if (typename == null) {
              f_2.Q(reader, "__typename")
            }
          return MenuRadioEpisode(typename,onePlayerMenu)
        }
      }
    }

  }
}
