/*
 * Reads and writes DynamicPageQuery.Header, which needs a __typename and holds a ProgramHeader2
 * only for a matching type. fromJson must settle __typename first because the type test depends on
 * it, and only then does CardAdapter3 read the same object. toJson appends the card fields only
 * when programHeader is set, so a header without the fragment is written as a bare __typename.
 */
package app.graphql.adapter

import androidx.compose.foundation.lazy.layout.e_2
import app.graphql.CardAdapter3
import app.graphql.ProgramHeader2
import app.queries.DynamicPageQuery
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.k_2
import uh.JsonWriter
import uh.f_2

object PageHeaderAdapter : Adapter<DynamicPageQuery.Header> {

    val RESPONSE_NAMES = e_2.i("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): DynamicPageQuery.Header {
        var programHeader: ProgramHeader2? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // This check throws before any fragment read, because the type test below needs a non-null
        // typename.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }

        // the header fragment is only read when the type condition "PageHeader" holds
        if (k_2.a(
                k_2.c("PageHeader"),
                customScalarAdapters.b,
                typename,
                customScalarAdapters.c
            )
        ) {
            // the fragment below reads the same object again
            reader.i()
            programHeader = CardAdapter3.readCard(reader, customScalarAdapters)
        }

        return DynamicPageQuery.Header(typename, programHeader)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DynamicPageQuery.Header
    ) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        value.programHeader?.let { CardAdapter3.writeCard(writer, customScalarAdapters, it) }
    }
}
