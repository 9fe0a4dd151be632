/*
 * Converts an EbaTrackingData.PerTrigger between JSON and its Kotlin class. Every field is
 * optional: data and trigger are nullable strings, and template is a nullable nested object
 * handled by IdTemplateAdapter without buffering. toJson writes all three keys, nulls included,
 * and fromJson never fails on a missing key.
 */
package app.graphql

import com.apollographql.apollo.api.*
object TemplateDataAdapter: com.apollographql.apollo.api.Adapter<EbaTrackingData.PerTrigger> {
    @JvmField
    val FIELD_NAMES = listOf("data","trigger","template")
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EbaTrackingData.PerTrigger) {
        writer.name("data")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
        writer.name("trigger")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trigger)
        writer.name("template")
        // false makes IdTemplateAdapter write straight into this writer inside its own object, and
        // nullable() writes null for a null template.
        com.apollographql.apollo.api.ObjectAdapter(IdTemplateAdapter, false).nullable().toJson(writer, customScalarAdapters, value.template)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EbaTrackingData.PerTrigger {
        var data: String? = null
        var trigger: String? = null
        var template: EbaTrackingData.Template? = null
        // The loop ends when selectName returns -1 at the end of the object, and a repeated key
        // keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> trigger = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> template = com.apollographql.apollo.api.ObjectAdapter(IdTemplateAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty object gives PerTrigger(null, null, null).
        return EbaTrackingData.PerTrigger(data, trigger, template)
    }
}
