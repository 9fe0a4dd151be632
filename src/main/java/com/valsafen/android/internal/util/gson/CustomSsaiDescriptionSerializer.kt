/*
 * Lets Gson read and write CustomSsaiDescription by handing the work to
 * CustomSsaiDescriptionRegistry, keyed by the integration name. Deserializing reads the
 * integration field and passes the whole object to the registry as a JSON string. Serializing
 * parses the registry's string back into a JsonElement. When the registry returns null, both
 * directions log a warning and yield null or JsonNull instead of throwing.
 */
package com.valsafen.android.internal.util.gson

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.valsafen.android.api.source.ssai.CustomSsaiDescription
import com.valsafen.android.api.source.ssai.CustomSsaiDescriptionRegistry
import java.lang.reflect.Type

class CustomSsaiDescriptionSerializer :
  JsonDeserializer<CustomSsaiDescription?>,
  JsonSerializer<CustomSsaiDescription?> {
  @Throws(JsonParseException::class)
  override fun deserialize(json: JsonElement,
                           typeOfT: Type,
                           context: JsonDeserializationContext): CustomSsaiDescription? {
    // asJsonObject throws if the element is not a JSON object, for example an array.
    val jsonObject = json.asJsonObject
    if (!jsonObject.has("integration")) {
      throw JsonParseException("Integration does not exist")
    }
    val integration = jsonObject.get("integration").asString
    // The full object, including the integration field, is forwarded so the registered
    // deserializer sees every field.
    val jsonString = jsonObject.toString()
    return when (val ssaiDescription = CustomSsaiDescriptionRegistry.deserialize(integration, jsonString)) {
      null -> {
        Log.w("CustomSsaiDescription", "No serializer registered for custom SSAI integration \"$integration\"")
        null
      }

      else -> ssaiDescription
    }
  }

  override fun serialize(
    ssaiDescription: CustomSsaiDescription,
    typeOfSrc: Type,
    context: JsonSerializationContext,
  ): JsonElement {
    return when (val jsonString = CustomSsaiDescriptionRegistry.serialize(ssaiDescription)) {
      null -> {
        Log.w("CustomSsaiDescription",
          "No serializer registered for custom SSAI integration \"${ssaiDescription.customIntegration}\"")
        JsonNull.INSTANCE
      }

      else -> JsonParser.parseString(jsonString)
    }
  }
}
