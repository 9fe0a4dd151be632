/*
 * Builds tracking events from JSON text templates. parseTemplate looks a template up by id, fills
 * placeholders from JSON argument strings, and swaps supported function markers for values. It
 * then parses the result into an optional event schema and a list of context schemas.
 * trackingTemplates must be set before parseTemplate is called, or every call returns null.
 */
package be.zaltator.vrtnu.data.models.analytics

import be.zaltator.eba.schemas.JsonSchema
import org.json.JSONException
import org.json.JSONObject
import app.tracking.Event

class EbaTrackerData {
    var persistPage: List<Event>? = null
    var trackingTemplates: TrackingTemplates? = null

    /**
     * Returns the first template whose id matches exactly, or null when no templates are loaded or
     * none match.
     */
    private fun getTemplate(id: String): String? {
        return trackingTemplates?.templates?.find { templateDoc ->
            templateDoc.id == id
        }?.template
    }

    /**
     * Only NOW and LANG yield a value; other markers stay in the text as written.
     */
    private fun handleFunction(functions: EbaFunctions): String? {
        return when (functions) {
            // NOW's marker includes its surrounding quotes, so "$now()" in quotes becomes a bare
            // JSON number such as 1234.
            EbaFunctions.NOW -> System.currentTimeMillis().toString()
            EbaFunctions.LANG -> "nl"
            else -> null
        }
    }

    fun parseTemplate(templateId: String, vararg argumentsMap: String?): Pair<Event?, List<Event>>? {
        var template = getTemplate(templateId)
        // Null and empty arguments are dropped; the map only narrows the type.
        val params = argumentsMap.filterNot { it.isNullOrEmpty() }.map { it ?: "" }
        for (resultSet in params) {
            // Arguments that are not valid JSON objects are skipped.
            val set = try {
                JSONObject(resultSet)
            } catch (e: JSONException) {
                null
            } ?: continue
            val keys = set.keys() ?: continue
            // Each key is replaced literally at every occurrence, and later arguments see the
            // already substituted text. Int and Long values replace only the quoted key, so a key
            // "n" with value 3 turns "n" in quotes into 3. Values of any other type leave the
            // template unchanged.
            for (key in keys) {
                when (val argument = set.get(key)) {
                    // numbers replace the quoted placeholder, so they end up without quotes
                    is Int, is Long ->
                        template = template?.replace("\"$key\"", argument.toString())
                    // quotes inside strings are escaped
                    is String ->
                        template = template?.replace(key, argument.replace("\"", "\\\""))
                }
            }
        }
        // Markers are resolved after arguments, so a marker inside an argument value is
        // substituted too.
        for (value in EbaFunctions.values()) {
            if (template?.contains(value.functionName) == true) {
                val result = handleFunction(value)
                if (result != null) {
                    template = template?.replace(value.functionName, result)
                }
            }
        }
        val parsed = template ?: return null
        val parentObject = try {
            JSONObject(parsed)
        } catch (e: JSONException) {
            return null
        }
        // The event is optional, but when present its schema and data keys must exist, or
        // getString/getJSONObject throws.
        val eventSchema = if (parentObject.has("event")) {
            val eventObject = parentObject.getJSONObject("event")
            JsonSchema(
                eventObject.getString("schema"),
                eventObject.getJSONObject("data").toMap()
            )
        } else null
        // A context array is required; getJSONArray throws JSONException without it, and that
        // exception is not caught here.
        val contextObject = parentObject.getJSONArray("context")
        val contextSchema = mutableListOf<JsonSchema>()
        // Entries that are not objects are skipped. So are entries whose data is empty after
        // toMap, for example when every value is null or an unresolved "$" marker.
        for (i in 0 until contextObject.length()) {
            (contextObject.get(i) as? JSONObject)?.let { jsonObject ->
                val schema = jsonObject.getString("schema")
                val data = jsonObject.getJSONObject("data").toMap()

                if (data.isNotEmpty()) {
                    contextSchema.add(JsonSchema(schema, data))
                }
            }
        }
        return Pair(eventSchema, contextSchema)
    }

    /**
     * Each functionName is the literal marker text; ${'$'} writes a plain dollar sign.
     */
    enum class EbaFunctions(val functionName: String) {
        DOMAIN("${'$'}domain()"),
        FRAGMENT("${'$'}fragment()"),
        LANG("${'$'}lang()"),
        NOW("\"${'$'}now()\""),
        PARAMS("${'$'}params()"),
        PATH("${'$'}path()"),
        REFERRER("${'$'}referrer()"),
        TITLE("${'$'}title()"),
        URL("${'$'}url()"),
        VIEWPORT("${'$'}viewport()"),
        PLATFORM("${'$'}platform()"),
        ENV("${'$'}env()")
    }
}
