/*
 * Converts a text component between its JSON response form and a TextComponent. fromJson matches
 * each field by its position in RESPONSE_NAMES and keeps it in a local. It then builds the value,
 * requiring objectId and componentType. toJson writes the four fields in a fixed order and leaves
 * opening and closing the object to the caller.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ComponentType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ComponentAdapter6: Adapter<TextComponent> {
   /**
    * Order matters: selectName returns the position in this list, so "text" maps to case 2, and
    * reordering needs matching when branches.
    */
   val RESPONSE_NAMES: List<String> = listOf("objectId", "componentType", "text", "title")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextComponent {
      var _objectId: String? = null
      var _componentType: ComponentType? = null
      var _text: String? = null
      var _title: String? = null
      while(true) {
         // Any result outside 0..3 ends the loop, and fields never seen stay null.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _objectId = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> {
               // A JSON null here fails the !! check rather than reaching missingField.
               val __componentType = reader.nextString()!!
               // A raw value with no matching entry maps to UNKNOWN__, so it still parses instead
               // of failing.
               _componentType = ComponentType.entries.find { it.rawValue == __componentType } ?:
               ComponentType.UNKNOWN__
            }

            2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Only objectId and componentType are enforced; text and title may be null.
      return TextComponent(objectId = _objectId ?: missingField(reader, "objectId"),componentType =
                           _componentType ?: missingField(reader, "componentType"), text = _text, title = _title)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextComponent) {
      writer.name("objectId")
      StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
      writer.name("componentType")
      writer.value(value.componentType.rawValue)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
   }

}
