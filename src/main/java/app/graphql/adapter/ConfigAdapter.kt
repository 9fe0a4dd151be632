/*
 * Converts the config object of ConfigQuery between JSON and ConfigQuery.Config. fromJson walks
 * the object's fields once and keeps each recognised value in a local variable. It then builds
 * Config, and it rejects the response if a required field never appeared. toJson writes the five
 * fields back in the same order as the name list. The nested objects go to
 * KidsZoneImageUrlsAdapter, NotificationDataAdapter (imported as StartupNotificationAdapter) and
 * ZonePathRegexAdapter, and none of them is buffered.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.ConfigQuery
import app.graphql.adapter.NotificationDataAdapter as StartupNotificationAdapter

object ConfigAdapter : com.apollographql.apollo.api.Adapter<ConfigQuery.Config> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this order; inserting a name shifts every branch after it.
     */
    val CONFIG_FIELD_NAMES = listOf<String>(
        "mustUpdate",
        "launchScreen",
        "startupNotification",
        "disabledFeatures",
        "zoneRoutes",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ConfigQuery.Config {
        // Every field starts null so that an absent field can be told apart from a present one;
        // mustUpdate and startupNotification stay optional, while the other three are checked with
        // missingField when Config is built.
        var mustUpdate: Boolean? = null
        var startupNotification: ConfigQuery.StartupNotification? = null
        var launchScreen: ConfigQuery.LaunchScreen? = null
        var disabledFeatures: List<String>? = null
        var zoneRoutes: ConfigQuery.ZoneRoutes? = null
        while (true) {
            // Any result other than the five listed indices ends the loop, and that is how reading
            // stops at the end of the object.
            when (reader.selectName(CONFIG_FIELD_NAMES)) {
                0 -> mustUpdate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> launchScreen = com.apollographql.apollo.api.ObjectAdapter(KidsZoneImageUrlsAdapter, false)
                .fromJson(reader, customScalarAdapters)
                2 -> startupNotification = com.apollographql.apollo.api.ObjectAdapter(StartupNotificationAdapter, false).nullable()
                .fromJson(reader, customScalarAdapters)
                3 -> disabledFeatures =
                    StringAdapter.list().fromJson(reader, customScalarAdapters)

                4 -> zoneRoutes = com.apollographql.apollo.api.ObjectAdapter(ZonePathRegexAdapter, false)
                .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example,
        // {"mustUpdate":true,"launchScreen":{…},"disabledFeatures":[],"zoneRoutes":{…}} gives a
        // Config with startupNotification null, while the same object without "disabledFeatures"
        // makes missingField throw instead of returning.
        return ConfigQuery.Config(
            mustUpdate = mustUpdate,
            launchScreen = launchScreen ?: com.apollographql.apollo.api.missingField(reader, "launchScreen"),
            startupNotification = startupNotification,
            disabledFeatures = disabledFeatures ?: com.apollographql.apollo.api.missingField(reader, "disabledFeatures"),
            zoneRoutes = zoneRoutes ?: com.apollographql.apollo.api.missingField(reader, "zoneRoutes")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ConfigQuery.Config
    ) {
        writer.name("mustUpdate")
        // The nullable adapter writes a null mustUpdate as JSON null, so the name written above is
        // always followed by a value.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustUpdate)
        writer.name("launchScreen")
        // launchScreen and zoneRoutes call their adapters directly between writer.beginObject() and
        // writer.endObject(); startupNotification goes through the com.apollographql.apollo.api.ObjectAdapter wrapper and has no such pair.
        writer.beginObject()
        KidsZoneImageUrlsAdapter.toJson(writer, customScalarAdapters, value.launchScreen)
        writer.endObject()
        writer.name("startupNotification")
        // The startupNotification name is always emitted; a null value is written as JSON null by
        // the nullable() wrapper.
        com.apollographql.apollo.api.ObjectAdapter(StartupNotificationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.startupNotification)
        writer.name("disabledFeatures")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.disabledFeatures)
        writer.name("zoneRoutes")
        writer.beginObject()
        ZonePathRegexAdapter.toJson(writer, customScalarAdapters, value.zoneRoutes)
        writer.endObject()
    }
}
