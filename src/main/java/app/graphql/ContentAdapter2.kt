package app.graphql

import app.adapter.ContentTypeAdapter
import app.components.ContentType
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads and writes PageHeader2. objectId is its only required field.
 */
object ContentAdapter2 {
    /**
     * Each name's position selects a branch in read, so keep this list and the when indices in
     * step.
     */
    val FIELD_NAMES: List<String> = listOf(
        "objectId",
        "contentType",
        "title",
        "image",
        "primaryMeta",
        "secondaryMeta",
        "tags",
        "actionItems",
    )
    /**
     * Any index outside 0..7 ends the loop. A repeated key overwrites the earlier value, and
     * fields that never appeared stay null.
     */
    fun read(reader: f_2, customScalarAdapters: w_2): PageHeader2 {
        var objectId: String? = null
        var contentType: ContentType? = null
        var title: String? = null
        var image: PageHeader2.ImageRef? = null
        var primaryMeta: List<PageHeader2.PrimaryMeta?>? = null
        var secondaryMeta: List<PageHeader2.SecondaryMeta?>? = null
        var tags: List<PageHeader2.Tags?>? = null
        var actionItems: List<PageHeader2.ActionItems?>? = null
        while (true) {
            when (reader.u1(FIELD_NAMES)) {
                0 -> objectId = b_2.a.b(reader, customScalarAdapters)
                1 -> contentType = b_2.b(ContentTypeAdapter).b(reader, customScalarAdapters)
                2 -> title = b_2.f.b(reader, customScalarAdapters)
                3 -> image = b_2.b(i0_2(TypenameFragmentAdapter, true)).b(reader, customScalarAdapters)
                // The list chains for primaryMeta, secondaryMeta and tags nest one wrapper deeper
                // than actionItems does. Write must use the same nesting for each field.
                4 -> primaryMeta = b_2.b(b_2.a(b_2.b(i0_2(SecondaryMediaMetaAdapter, true)))).b(reader, customScalarAdapters)
                5 -> secondaryMeta = b_2.b(b_2.a(b_2.b(i0_2(TypedMetaDataAdapter, true)))).b(reader, customScalarAdapters)
                6 -> tags = b_2.b(b_2.a(b_2.b(i0_2(TypenameWithBlocksAdapter, true)))).b(reader, customScalarAdapters)
                7 -> actionItems = b_2.b(b_2.a(i0_2(TypenameListAdapter, true))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        if (objectId == null) {
            av.f_2.Q(reader, "objectId")
        }
        return PageHeader2(
            objectId = objectId,
            contentType = contentType,
            title = title,
            image = image,
            primaryMeta = primaryMeta,
            secondaryMeta = secondaryMeta,
            tags = tags,
            actionItems = actionItems,
        )
    }

    /**
     * All eight fields are written in FIELD_NAMES order, nulls included, with the same adapter
     * chains that read uses.
     */
    fun write(writer: g_2, customScalarAdapters: w_2, value: PageHeader2) {
        writer.M1("objectId")
        b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("contentType")
        b_2.b(ContentTypeAdapter).a(writer, customScalarAdapters, value.contentType)
        writer.M1("title")
        b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("image")
        b_2.b(i0_2(TypenameFragmentAdapter, true)).a(writer, customScalarAdapters, value.image)
        writer.M1("primaryMeta")
        b_2.b(b_2.a(b_2.b(i0_2(SecondaryMediaMetaAdapter, true)))).a(writer, customScalarAdapters, value.primaryMeta)
        writer.M1("secondaryMeta")
        b_2.b(b_2.a(b_2.b(i0_2(TypedMetaDataAdapter, true)))).a(writer, customScalarAdapters, value.secondaryMeta)
        writer.M1("tags")
        b_2.b(b_2.a(b_2.b(i0_2(TypenameWithBlocksAdapter, true)))).a(writer, customScalarAdapters, value.tags)
        writer.M1("actionItems")
        b_2.b(b_2.a(i0_2(TypenameListAdapter, true))).a(writer, customScalarAdapters, value.actionItems)
    }
}
