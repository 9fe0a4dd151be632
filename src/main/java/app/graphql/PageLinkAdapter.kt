/*
 * Reads and writes the single nullable pageLink field of OnRadioEpisodeListenAction. fromJson
 * loops over field names until selectName reports none it knows. toJson emits the one name and
 * value into an object the caller has opened.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.CarItem.OnRadioEpisodeListenAction
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PageLinkAdapter: Adapter<OnRadioEpisodeListenAction> {
   val RESPONSE_NAMES: List<String> = listOf("pageLink")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnRadioEpisodeListenAction {
      var _pageLink: String? = null
      while(true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _pageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // A response without pageLink yields a pageLink of null, since nothing here enforces that
      // the field is present.
      return OnRadioEpisodeListenAction(_pageLink)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnRadioEpisodeListenAction) {
      writer.name("pageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageLink)
   }

}
