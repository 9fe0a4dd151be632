/*
 * Converts an OnIPage object from PillNavigationQuery whose only field is an optional navigation
 * object. That object is parsed by NodesResponseAdapter, imported as NavigationAdapter.
 */
package app.graphql.adapter

import app.queries.PillNavigationQuery.Navigation as Navigation2
import app.queries.PillNavigationQuery.OnIPage
import app.graphql.adapter.NodesResponseAdapter as NavigationAdapter
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `navigation` field of OnIPage.
 */
object NavigationDataAdapter : a_2<OnIPage> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnIPage {
        var navigation: Navigation2? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // buffered is false here, unlike most nested objects in these adapters, so
                // NavigationAdapter reads from the live reader rather than a buffered copy.
                // nullable() maps a JSON null to a null navigation.
                0 -> navigation = i0_2(NavigationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> return OnIPage(
                    navigation = navigation
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnIPage) {
        writer.name("navigation")
        // Uses the same buffered flag and nullable wrapper as fromJson, so both directions treat
        // navigation alike.
        i0_2(NavigationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.navigation)
    }

    val RESPONSE_KEYS = listOf(
        "navigation"
    )
}
