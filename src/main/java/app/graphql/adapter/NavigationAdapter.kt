/*
 * Reads and writes the data root of NavigationQuery, whose one nullable field is navigation. Both
 * directions route that field through a nullable, unbuffered ObjectAdapter around
 * ObjectListAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.queries.NavigationQuery

object NavigationAdapter : Adapter<NavigationQuery.Data> {
    val RESPONSE_NAMES = listOf("navigation")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): NavigationQuery.Data {

        // Stays null when the response omits navigation or sends null for it. The loop ends on the
        // first selectName result other than 0.
        var navigation: NavigationQuery.Navigation? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> navigation = Adapters.nullable(NullableAdapter(ObjectListAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // No required-field check follows, so an object with no navigation decodes to Data(null).
        return NavigationQuery.Data(navigation)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NavigationQuery.Data
    ) {
        writer.name("navigation")
        // Same adapter chain as fromJson, so the output decodes back to the same value.
        Adapters.nullable(NullableAdapter(ObjectListAdapter, false)).toJson(writer, customScalarAdapters, value.navigation)
    }

}
