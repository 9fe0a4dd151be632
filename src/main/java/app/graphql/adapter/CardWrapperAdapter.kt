/*
 * Converts a JSON object to and from OnePlayerDataQuery.Player3, taking mediaPlayer from
 * CardAdapter and __typename from a scan of the same object. fromJson stops scanning at the first
 * field other than __typename, rewinds, and lets CardAdapter parse the object. It rejects a
 * missing typename only after that parse. toJson writes __typename first, then CardAdapter's
 * fields, unnamed, in the same object.
 */
package app.graphql.adapter

import app.graphql.CardAdapter
import app.queries.OnePlayerDataQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Reads OnePlayerDataQuery.Player3. The CardAdapter fragment is read for every typename,
 * with no type check.
 */
object CardWrapperAdapter : a_2<OnePlayerDataQuery.Player3> {
    val responseNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerDataQuery.Player3 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(
                responseNames,
            )) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }
        // Without the rewind, CardAdapter would start where the scan stopped and miss the fields
        // already read.
        reader.rewind()
        val itemFragment = CardAdapter.fromJson(
            reader,
            customScalarAdapters,
        )

        if (typename == null) {
            // __typename is required
            com.apollographql.apollo.api.missingField(reader, "__typename")
            // The throw closes the branch, so typename is smart-cast to String for the
            // constructor.
            throw NullPointerException()
        }

        return OnePlayerDataQuery.Player3(

            __typename = typename,
            mediaPlayer = itemFragment,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerDataQuery.Player3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CardAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
    }
}
