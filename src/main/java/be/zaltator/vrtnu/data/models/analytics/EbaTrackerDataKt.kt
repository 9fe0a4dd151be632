/*
 * Converts a JSONObject recursively into a Kotlin map. JSON nulls and strings starting with "$"
 * are dropped, so template markers parseTemplate left unresolved vanish from the data.
 */
@file:JvmName("EbaTrackerDataKt")

package be.zaltator.vrtnu.data.models.analytics

import org.json.JSONArray
import org.json.JSONObject

/**
 * Null values are filtered out before mapValues, so the !! there cannot fail.
 */
fun JSONObject.toMap(): Map<String, Any> = keys().asSequence().associateWith {
    when (val value = get(it)) {
        // arrays are stored as the list of their converted elements
        is JSONArray -> value.let { array ->
            (0 until array.length()).associate { index -> index.toString() to array.get(index) }.let { map ->
                JSONObject(map).toMap().values.toList()
            }
        }
        is JSONObject -> value.toMap()
        JSONObject.NULL -> null
        is String -> if (value.startsWith("$")) null else value
        else -> value
    }
}.filterValues { it != null }.mapValues { (_, value) -> value!! }
