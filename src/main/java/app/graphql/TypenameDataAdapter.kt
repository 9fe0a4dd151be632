/*
 * Builds RadioFragmentTile.StatusMeta in the same two-pass way: read __typename, rewind, then let
 * NumericValueAdapter parse the whole object into MetaData. On output both parts write into one
 * object, with __typename first.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.RadioFragmentTile.StatusMeta
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameDataAdapter: Adapter<RadioFragmentTile.StatusMeta> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusMeta {
      var __typename: String? = null
      while(true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // The name loop may already have consumed fields that the metadata adapter also selects, and
      // the rewind lets that adapter read them from the start.
      reader.rewind()
      val _metaData: MetaData =
            NumericValueAdapter.fromJson(reader, customScalarAdapters)
      return StatusMeta(__typename = __typename ?: missingField(reader, "__typename"),
                        metaData = _metaData)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusMeta) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This writes no name of its own, so its fields land in the same object right after
      // __typename.
      NumericValueAdapter.toJson(writer, customScalarAdapters, value.metaData)
   }

}
