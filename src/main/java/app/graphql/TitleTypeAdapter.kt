/*
 * Converts a Presenter2 to and from JSON with two optional string fields, title and type. fromJson
 * collects whichever appear, in any order, and toJson writes both, including those that are null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TitleTypeAdapter: Adapter<Presenter2> {
   val RESPONSE_NAMES: List<String> = listOf("title", "type")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presenter2 {
      var _title: String? = null
      var _type: String? = null
      while(true) {
         // Index 0 is title and 1 is type, matching RESPONSE_NAMES, so reading "type" before
         // "title" still fills both.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Arguments are positional, so swapping the constructor's parameter order would silently
      // swap the two strings.
      return Presenter2(_title, _type)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Presenter2) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
   }

}
