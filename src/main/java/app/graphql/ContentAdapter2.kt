/*
 * Converts PageHeader2 to and from GraphQL response JSON, with one field for each entry in
 * FIELD_NAMES. read gathers each field into a local variable as the reader names it, checks that
 * objectId was present, and then builds the value. write emits the same eight names in the same
 * order. Nested objects go through ObjectAdapter with buffering on, which gives their own adapters
 * a buffered copy of each object that they can rewind within. fromJson and toJson only forward to
 * read and write.
 */
package app.graphql

import app.adapter.ContentTypeAdapter
import app.components.ContentType
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ContentAdapter2 {
    /**
     * The position of each name is the index that selectName returns and the branch that read
     * takes, so the two must stay in step. For example, a "tags" key yields 6 and goes to
     * TypenameWithBlocksAdapter.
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
    fun read(reader: f_2, customScalarAdapters: w_2): PageHeader2 {
        var objectId: String? = null
        var contentType: ContentType? = null
        var title: String? = null
        var image: PageHeader2.ImageRef? = null
        var primaryMeta: List<PageHeader2.PrimaryMeta?>? = null
        var secondaryMeta: List<PageHeader2.SecondaryMeta?>? = null
        var tags: List<PageHeader2.Tags?>? = null
        var actionItems: List<PageHeader2.ActionItem2>? = null
        // Keys may arrive in any order because each one is dispatched by name. A repeated key
        // overwrites the earlier value. The loop ends at the first selectName result that matches
        // no numbered branch.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> contentType = ContentTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> image = i0_2(TypenameFragmentAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                // The nullable-list-nullable chain accepts null both for the whole list and for
                // single items, which matches List<PrimaryMeta?>?.
                4 -> primaryMeta = i0_2(SecondaryMediaMetaAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> secondaryMeta = i0_2(TypedMetaDataAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> tags = i0_2(TypenameWithBlocksAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Unlike the lists above, the items here are not wrapped in nullable(). A null
                // list is accepted, but a null entry inside the list is not.
                7 -> actionItems = i0_2(TypenameListAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // objectId is the only required field here, and missingField reports its absence with the
        // reader's path. Every other field may stay null.
        if (objectId == null) {
            com.apollographql.apollo.api.missingField(reader, "objectId")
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
     * Names are written without opening an object, so the caller must already have begun one.
     * objectId goes through StringAdapter, which takes a non-null string.
     */
    fun write(writer: g_2, customScalarAdapters: w_2, value: PageHeader2) {
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("contentType")
        ContentTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.contentType)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("image")
        i0_2(TypenameFragmentAdapter, true).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("primaryMeta")
        i0_2(SecondaryMediaMetaAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.primaryMeta)
        writer.name("secondaryMeta")
        i0_2(TypedMetaDataAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
        writer.name("tags")
        i0_2(TypenameWithBlocksAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("actionItems")
        i0_2(TypenameListAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
    }

    /** The Adapter names of [read] / [write], as the component adapter calls them. */
    fun fromJson(reader: f_2, customScalarAdapters: w_2): PageHeader2 = read(reader, customScalarAdapters)

    fun toJson(writer: g_2, customScalarAdapters: w_2, value: PageHeader2) = write(writer, customScalarAdapters, value)
}
