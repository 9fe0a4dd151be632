/*
 * A stand-in for the broadcaster's content API, for running and testing the app here: JSON in and
 * out for the stand-in server. The data set and the GraphQL requests are read into plain values
 * (Map, List, String, Long, Double, Boolean, null), which the server's resolvers work on.
 */
package stubs.contentapi

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

object PlainJson {

    fun parse(text: String): Any? = toPlain(Json.parseToJsonElement(text))

    fun write(value: Any?): String = toElement(value).toString()

    private fun toPlain(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key to toPlain(it.value) }
        is JsonArray -> element.mapTo(ArrayList<Any?>()) { toPlain(it) }
        is JsonPrimitive ->
            if (element.isString) element.content
            else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
    }

    private fun toElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associateTo(LinkedHashMap<String, JsonElement>()) { it.key.toString() to toElement(it.value) })
        is Iterable<*> -> JsonArray(value.map { toElement(it) })
        is Array<*> -> JsonArray(value.map { toElement(it) })
        else -> JsonPrimitive(value.toString())
    }
}
