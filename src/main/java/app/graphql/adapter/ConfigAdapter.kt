package app.graphql.adapter

import app.queries.ConfigQuery

object ConfigAdapter : qh.a_2<ConfigQuery.Config2> {
    /**
     * The when-branch indices in b follow this order, not the order the variables are declared in:
     * launchScreen is 1, startupNotification 2.
     */
    val CONFIG_FIELD_NAMES = listOf<String>(
        "mustUpdate",
        "launchScreen",
        "startupNotification",
        "disabledFeatures",
        "zoneRoutes",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): ConfigQuery.Config2 {
        var mustUpdate: Boolean? = null
        var startupNotification: ConfigQuery.StartupNotification2? = null
        var launchScreen: ConfigQuery.LaunchScreen? = null
        var disabledFeatures: ArrayList<String>? = null
        var zoneRoutes: ConfigQuery.ZoneRoutes? = null
        // An index outside 0..4 ends the loop; a repeated field keeps the last value read.
        while (true) {
            when (reader.u1(CONFIG_FIELD_NAMES)) {
                0 -> mustUpdate = qh.b_2.h.b(reader, customScalarAdapters)
                1 -> launchScreen = qh.i0_2(KidsZoneImageUrlsAdapter, false)
                .b(reader, customScalarAdapters)
                2 -> startupNotification = qh.b_2.b(qh.i0_2(StartupNotificationAdapter, false))
                .b(reader, customScalarAdapters)
                3 -> disabledFeatures =
                    qh.b_2.a(qh.b_2.a).b(reader, customScalarAdapters)

                4 -> zoneRoutes = qh.i0_2(ZonePathRegexAdapter, false)
                .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // mustUpdate and startupNotification may stay null; the other three fields go to av.f_2.Q
        // when absent.
        return ConfigQuery.Config2(
            mustUpdate = mustUpdate,
            launchScreen = launchScreen ?: av.f_2.Q(reader, "launchScreen"),
            startupNotification = startupNotification,
            disabledFeatures = disabledFeatures ?: av.f_2.Q(reader, "disabledFeatures"),
            zoneRoutes = zoneRoutes ?: av.f_2.Q(reader, "zoneRoutes")
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: ConfigQuery.Config2
    ) {
        writer.M1("mustUpdate")
        qh.b_2.h.a(writer, customScalarAdapters, value.mustUpdate)
        writer.M1("launchScreen")
        // launchScreen and zoneRoutes call their adapters directly between writer.q() and
        // writer.m(); startupNotification goes through the qh.i0_2 wrapper and has no such pair.
        writer.q()
        KidsZoneImageUrlsAdapter.a(writer, customScalarAdapters, value.launchScreen)
        writer.m()
        writer.M1("startupNotification")
        qh.b_2.b(qh.i0_2(StartupNotificationAdapter, false)).a(writer, customScalarAdapters, value.startupNotification)
        writer.M1("disabledFeatures")
        qh.b_2.a(qh.b_2.a).d(writer, customScalarAdapters, value.disabledFeatures)
        writer.M1("zoneRoutes")
        writer.q()
        ZonePathRegexAdapter.a(writer, customScalarAdapters, value.zoneRoutes)
        writer.m()
    }
}
