/*
 * Reads the page of the game page query. It takes __typename first; only when that type evaluates
 * as GamePage does it rewind and let GameAdapter read the whole page into onGamePage. toJson
 * writes __typename and then, when onGamePage is present, the game fields.
 */
package app.graphql.adapter

import app.queries.GamePageQuery.OnGamePage
import app.queries.GamePageQuery.Page2
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object GameWrapperAdapter : Adapter<Page2> {
  private val FIELD_NAMES = listOf("__typename")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Page2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onGamePage?.let { onGamePage ->
      GameAdapter.writeGame(writer, customScalarAdapters, onGamePage)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page2 {
    var onGamePage: OnGamePage? = null
    var typeName:String?=null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0-> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else->{
          // If no __typename was stored before the loop left index 0, reading stops here with an
          // IllegalStateException.
          checkNotNull(typeName){
            "__typename was not found"
          }
          val match = possibleTypes("GamePage")
          // The check is true for the GamePage typename. For example, typename "HomePage" skips
          // the read and returns Page2 with onGamePage null.
          if (match.evaluate(
              customScalarAdapters.falseVariables, typeName, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // GameAdapter must start at the first key of the object, which was already passed
            // while looking for __typename.
            reader.rewind()
            onGamePage = GameAdapter.readGame(reader, customScalarAdapters)
          }
          return Page2(typeName,onGamePage)
        }
      }
    }
  }
}
