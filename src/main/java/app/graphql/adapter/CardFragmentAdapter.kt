/*
 * Converts a JSON object to and from OnePlayerDataQuery.Player2, pairing its __typename with a
 * CardAdapter fragment read from the same object. fromJson scans the fields for __typename,
 * rewinds, and hands the whole object to CardAdapter. Only after that does it check that a
 * typename was found. toJson writes __typename and lets CardAdapter add its own fields beside it,
 * with no name of their own.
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
 * Reads OnePlayerDataQuery.Player2. The CardAdapter fragment is read for every
 * typename, with no type check.
 */
object CardFragmentAdapter : a_2<OnePlayerDataQuery.Player2> {
    val responseNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerDataQuery.Player2 {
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
        // Rewinding to the start of the object lets CardAdapter see the fields the scan already
        // passed, __typename included.
        reader.rewind()
        val itemFragment = CardAdapter.fromJson(
            reader,
            customScalarAdapters,
        )

        if (typename == null) {
            // __typename is required
            com.apollographql.apollo.api.missingField(reader, "__typename")
            // Ending the branch with a throw lets typename be used as a non-null String below.
            throw NullPointerException()
        }

        return OnePlayerDataQuery.Player2(

            __typename = typename,
            mediaPlayer = itemFragment,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerDataQuery.Player2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CardAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
    }
}
