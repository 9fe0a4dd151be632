package app.graphql.adapter

import app.components.ComponentType
import app.components.NotificationType
import app.queries.ConfigQuery.ModuleFragment
import app.queries.ConfigQuery.StartupNotification2
import app.queries.ConfigQuery.TrackingData
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the fields of StartupNotification2.
 */
object NotificationDataAdapter : a_2<StartupNotification2> {
    /**
     * actionItems, componentType, notificationType, objectId and text are required. trackingData,
     * expires and title may stay null if never read.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): StartupNotification2 {
        var trackingData: TrackingData? = null
        var actionItems: List<ModuleFragment>? = null
        var componentType: ComponentType? = null
        var expires: Any? = null
        var notificationType: NotificationType? = null
        var objectId: String? = null
        var text: String? = null
        var title: String? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                0 -> trackingData = b_2.b(i0_2(TypenameValueAdapter, true)).b(reader, customScalarAdapters)
                1 -> actionItems = b_2.a(i0_2(ModuleFragmentAdapter2, true)).b(reader, customScalarAdapters)
                2 -> {
                    // The !! throws NullPointerException if A returns null, so a null enum value
                    // fails here instead of reaching the fallback.
                    val rawValue = reader.A()!!
                    // A string matching no entry maps to UNKNOWN__ instead of failing, so values
                    // outside the enum still parse.
                    componentType = ComponentType.entries.find { it.rawValue == rawValue } ?: ComponentType.UNKNOWN__
                }
                3 -> expires = b_2.i.b(reader, customScalarAdapters)
                4 -> {
                    val rawValue = reader.A()!!
                    // Same lookup as componentType: no match yields NotificationType.UNKNOWN__.
                    notificationType = NotificationType.entries.find { it.rawValue == rawValue } ?: NotificationType.UNKNOWN__
                }
                5 -> objectId = b_2.a.b(reader, customScalarAdapters)
                6 -> text = b_2.a.b(reader, customScalarAdapters)
                7 -> title = b_2.f.b(reader, customScalarAdapters)
                else -> return StartupNotification2(
                    trackingData = trackingData,
                    actionItems = actionItems ?: av.f_2.Q(reader, "actionItems"),
                    componentType = componentType ?: av.f_2.Q(reader, "componentType"),
                    expires = expires,
                    notificationType = notificationType ?: av.f_2.Q(reader, "notificationType"),
                    objectId = objectId ?: av.f_2.Q(reader, "objectId"),
                    text = text ?: av.f_2.Q(reader, "text"),
                    title = title
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: StartupNotification2) {
        writer.M1("trackingData")
        b_2.b(i0_2(TypenameValueAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
        writer.M1("actionItems")
        b_2.a(i0_2(ModuleFragmentAdapter2, true)).d(writer, customScalarAdapters, value.actionItems)
        writer.M1("componentType")
        // Enums are written by rawValue, the same string b matches against.
        writer.W(value.componentType.rawValue)
        writer.M1("expires")
        b_2.i.a(writer, customScalarAdapters, value.expires)
        writer.M1("notificationType")
        writer.W(value.notificationType.rawValue)
        writer.M1("objectId")
        b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("text")
        b_2.a.a(writer, customScalarAdapters, value.text)
        writer.M1("title")
        b_2.f.a(writer, customScalarAdapters, value.title)
    }

    /**
     * Eight keys, indices 0 to 7. Each position must match its branch in b and the write order in
     * a.
     */
    val RESPONSE_KEYS = listOf("trackingData", "actionItems", "componentType", "expires", "notificationType", "objectId", "text", "title"
    )
}
