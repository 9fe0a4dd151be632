/*
 * Decodes CarQuery.Item, a node with a __typename, an optional subList and fragment fields read by
 * the adapter imported as ContentItemAdapter. fromJson reads the two named fields, rewinds to the
 * object's start and lets ContentItemAdapter parse the same object into carItem. toJson writes
 * __typename and subList, then lets ContentItemAdapter add its fields to the same object. The
 * missing-typename check runs only after the fragment has been read.
 */
package app.graphql.adapter

import app.adapters.CarItemFragmentAdapter as ContentItemAdapter
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.CarQuery

object SubListNodeAdapter : Adapter<CarQuery.Item> {
    val RESPONSE_NAMES =
        listOf(
            "__typename",
            "subList"
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): CarQuery.Item {
        var typeName: String? = null
        var subList: List<CarQuery.SubList>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // subList may be null as a whole, but its elements have no nullable wrapper. Each
                // element goes through a buffered ObjectAdapter around ItemFragmentAdapter,
                // matching the non-null element type List<CarQuery.SubList>.
                1 -> subList = Adapters.nullable(
                    Adapters.list(
                            NullableAdapter(
                                ItemFragmentAdapter, true
                            )
                    )
                ).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val carItem =
            ContentItemAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        // This runs after ContentItemAdapter, so an error inside the fragment surfaces before a
        // missing __typename would.
        if (typeName == null) {
            missingField(reader, "__typename")
        }
        return CarQuery.Item(typeName, subList, carItem)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarQuery.Item
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("subList")
        Adapters.nullable(Adapters.list(NullableAdapter(ItemFragmentAdapter, true))).toJson(
            writer,
            customScalarAdapters,
            value.subList
        )
        // No name is written before this call. The fragment's fields land directly in the current
        // object, matching how fromJson reads them after the rewind.
        ContentItemAdapter.toJson(
            writer,
            customScalarAdapters,
            value.carItem
        )
    }
}
