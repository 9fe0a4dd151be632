/*
 * Converts a ConfigQuery StartupNotification (imported as StartupNotification2) with eight fields.
 * fromJson keeps one local per key and fills them in whatever order the keys arrive. It builds the
 * model when selectName stops matching: a required field with no value throws through
 * missingField, and an optional one stays null. toJson writes all eight keys in RESPONSE_KEYS
 * order, including optional ones that are null.
 */
package app.graphql.adapter

import app.components.ComponentType
import app.components.NotificationType
import app.queries.ConfigQuery.ActionItem as ModuleFragment
import app.queries.ConfigQuery.StartupNotification as StartupNotification2
import app.graphql.adapter.StartupNotificationAdapters.ActionItem as ModuleFragmentAdapter2
import app.queries.ConfigQuery.TrackingData
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the fields of StartupNotification2.
 */
object NotificationDataAdapter : a_2<StartupNotification2> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): StartupNotification2 {
        // trackingData, expires and title are optional and may end up null. The other five fields
        // must be present.
        var trackingData: TrackingData? = null
        var actionItems: List<ModuleFragment>? = null
        var componentType: ComponentType? = null
        var expires: Any? = null
        var notificationType: NotificationType? = null
        var objectId: String? = null
        var text: String? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> trackingData = i0_2(TypenameValueAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                // list() without nullable() makes actionItems a required, non-null array. Each
                // element is read by StartupNotificationAdapters.ActionItem on a buffered object.
                1 -> actionItems = i0_2(ModuleFragmentAdapter2, true).list().fromJson(reader, customScalarAdapters)
                2 -> {
                    // The enum is matched by its rawValue. A string not among the entries becomes
                    // ComponentType.UNKNOWN__ instead of failing, so an unrecognized value still
                    // yields a model.
                    val rawValue = reader.nextString()!!
                    componentType = ComponentType.entries.find { it.rawValue == rawValue } ?: ComponentType.UNKNOWN__
                }
                // expires goes through NullableAnyAdapter, so it keeps whatever JSON shape arrived
                // (string, number, boolean, map, list or null) without further checks.
                3 -> expires = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // This uses the same rawValue lookup as componentType, with
                    // NotificationType.UNKNOWN__ as the fallback.
                    val rawValue = reader.nextString()!!
                    notificationType = NotificationType.entries.find { it.rawValue == rawValue } ?: NotificationType.UNKNOWN__
                }
                5 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return StartupNotification2(
                    trackingData = trackingData,
                    actionItems = actionItems ?: com.apollographql.apollo.api.missingField(reader, "actionItems"),
                    componentType = componentType ?: com.apollographql.apollo.api.missingField(reader, "componentType"),
                    expires = expires,
                    notificationType = notificationType ?: com.apollographql.apollo.api.missingField(reader, "notificationType"),
                    objectId = objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"),
                    text = text ?: com.apollographql.apollo.api.missingField(reader, "text"),
                    title = title
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: StartupNotification2) {
        writer.name("trackingData")
        i0_2(TypenameValueAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("actionItems")
        i0_2(ModuleFragmentAdapter2, true).list().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name("componentType")
        // The enum's rawValue is written directly. A value that was read as UNKNOWN__ is therefore
        // written with UNKNOWN__'s rawValue, not the original unrecognized string.
        writer.value(value.componentType.rawValue)
        writer.name("expires")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)
        writer.name("notificationType")
        writer.value(value.notificationType.rawValue)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Positions here are the indices in fromJson's when. Inserting or reordering keys without
     * updating the branches would send values into the wrong variables.
     */
    val RESPONSE_KEYS = listOf("trackingData", "actionItems", "componentType", "expires", "notificationType", "objectId", "text", "title"
    )
}
