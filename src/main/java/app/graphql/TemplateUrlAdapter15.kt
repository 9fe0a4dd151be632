/*
 * Reads and writes the single nullable templateUrl field of ImageHolder.Image2. fromJson loops
 * over field names, and toJson writes the name and value without opening or closing the enclosing
 * object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.ImageHolder.Image2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TemplateUrlAdapter15: Adapter<Image2> {
   val RESPONSE_NAMES: List<String> = listOf("templateUrl")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
      var _templateUrl: String? = null
      while(true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Passed by position, so the constructor's first parameter must be templateUrl; a missing
      // field gives null.
      return Image2(_templateUrl)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image2) {
      writer.name("templateUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
   }

}
