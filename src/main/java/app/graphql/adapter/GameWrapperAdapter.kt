package app.graphql.adapter

import app.queries.GamePageQuery.OnGamePage
import app.queries.GamePageQuery.Page2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.k_2
import uh.JsonReader
import uh.JsonWriter

/**
 * Dispatches on __typename, and only GamePage objects get onGamePage filled.
 */
internal object GameWrapperAdapter : Adapter<Page2> {
  private val FIELD_NAMES = listOf("__typename")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Page2) {
    writer.M1("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    value.onGamePage?.let { onGamePage ->
      GameAdapter.writeGame(writer, customScalarAdapters, onGamePage)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page2 {
    var onGamePage: OnGamePage? = null
    var typeName:String?=null
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0-> typeName = Adapters.a.fromJson(reader, customScalarAdapters) as String
        else->{
          // Throws IllegalStateException if __typename never appeared.
          checkNotNull(typeName){
            "__typename was not found"
          }
          val match = k_2.c("GamePage")
          if (k_2.a(match,
              customScalarAdapters.b, typeName, customScalarAdapters.c)) {
            // readGame reads the object's fields itself, so this must run before it.
            reader.i()
            onGamePage = GameAdapter.readGame(reader, customScalarAdapters)
          }
          // For any other typename, onGamePage stays null and the remaining fields are not read.
          return Page2(typeName,onGamePage)
        }
      }
    }
  }
}
