/*
 * Converts a ListEdge between JSON and its Kotlin class, with fromJson and toJson forwarding to
 * read and write. Both fields are optional: a missing or null key leaves that field null, and
 * write always emits both keys.
 */
package app.graphql

import com.apollographql.apollo.api.*

object EdgeAdapter2: com.apollographql.apollo.api.Adapter<ListEdge> {
    // Index 0 and 1 here select the when branches in read; write uses the same key order.
    @JvmField
    val FIELD_NAMES = listOf("cursor","node")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ListEdge = read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ListEdge) = write(writer, customScalarAdapters,value)

    @JvmStatic
    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ListEdge {
        var cursor: String? = null
        var node: ListEdge.Node? = null
        // Unknown keys are skipped by selectName, and its -1 at the end of the object ends the
        // loop.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // true buffers the node object for TypenameAdapter, and nullable() turns a JSON
                // null into a null node without calling TypenameAdapter.
                1 -> node = com.apollographql.apollo.api.ObjectAdapter(TypenameAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There are no missingField checks, so an empty object yields ListEdge(null, null).
        return ListEdge(cursor, node)
    }

	@Suppress("unused")
	@JvmStatic
	fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ListEdge) {
		writer.name("cursor")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
		writer.name("node")
		com.apollographql.apollo.api.ObjectAdapter(TypenameAdapter, true).nullable().toJson(writer, customScalarAdapters, value.node)
	}
}
