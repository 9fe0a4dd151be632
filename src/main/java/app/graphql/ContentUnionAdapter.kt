/*
 * Reads and writes DynamicPageComponents4, a value that carries the typename plus one nullable
 * slot per fragment type. fromJson reads __typename first. Then, for each fragment whose type
 * condition passes, it rewinds the reader and hands the whole object to that fragment's adapter.
 * toJson writes __typename and then lets every non-null fragment adapter write its own fields into
 * the same JSON object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
// The fragment classes of DynamicPageComponentsWithoutContainerNavigation, under the names used below.
import app.graphql.ElectronicProgramGuideSchedule2 as ElectronicProgramGuideSchedule
import app.graphql.ImageBillboard as Banner3
import app.graphql.NoContent2 as Banner2
import app.graphql.PageHeader2 as PageHeader
import app.graphql.PresentersList2 as PresentersList

object ContentUnionAdapter : Adapter<DynamicPageComponents4> {
    /**
     * Only __typename is looked up here; every other field is read by the fragment adapters after
     * a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicPageComponents4 {
        var typename: String? = null
        // Loops while selectName reports the single listed name; if __typename appears more than
        // once, the last value read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // error throws IllegalStateException, so an object without __typename fails the whole
        // read, since no fragment can be chosen without it.
        if (typename == null) error("__typename was not found")

        // All thirteen slots start null. For example, with typename "Chat" and only the Chat
        // condition passing, just chat is filled and the other twelve reach the constructor as
        // null.
        var banner: Banner? = null
        var chat: Chat? = null
        var ep: ElectronicProgramGuideSchedule? = null
        var imageBillboard: Banner3? = null
        var lazy: LazyTileList? = null
        var media: MediaInfo? = null
        var noContent: Banner2? = null
        var pageHeader: PageHeader? = null
        var paginated: PaginatedTileList? = null
        var presenters: PresentersList? = null
        var static: StaticTileList? = null
        var tags: TagsList? = null
        var text: TextComponent? = null

        // The checks are independent ifs, not else-ifs. More than one fragment can be filled for a
        // single typename, and those not matched stay null. Each fragment read follows a
        // reader.rewind() call, and that pairing has to be kept when adding a member.
        if (possibleTypes("Banner").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding returns to the start of the current object, so the fragment adapter sees
            // __typename and every field again, not only what the loop left unread. This adapter
            // therefore depends on receiving a reader that can rewind.
            reader.rewind()
            banner = TileListAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("Chat").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            chat = ChatAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("ElectronicProgramGuideSchedule").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            ep = ComponentAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("ImageBillboard").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            imageBillboard = BannerAdapter3.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("LazyTileList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            lazy = LazyTileListAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("MediaInfo").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            media = MediaCardAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("NoContent").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            noContent = BannerAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("PageHeader").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            // ContentAdapter2 is called through read here and write in toJson, and TileAdapter4
            // below through fromReader and writeTo, instead of fromJson and toJson. A change to
            // either adapter's method names must reach both places.
            pageHeader = ContentAdapter2.read(reader, customScalarAdapters)
        }
        if (possibleTypes("PaginatedTileList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            paginated = TileAdapter4.fromReader(reader, customScalarAdapters)
        }
        if (possibleTypes("PresentersList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            presenters = ShowAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("StaticTileList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            static = ComponentAdapter4.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("TagsList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            tags = TaggedAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("Text").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            text = ComponentAdapter6.fromJson(reader, customScalarAdapters)
        }

        // Arguments are positional and follow the order of the slot declarations above.
        return DynamicPageComponents4(typename, banner, chat, ep, imageBillboard, lazy, media, noContent, pageHeader, paginated, presenters, static, tags, text)
    }

    /**
     * Opens and closes no object itself: __typename and each fragment's fields are written into
     * whatever object the caller has started.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DynamicPageComponents4) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragments are written in the same order fromJson checks them, and a null slot writes
        // nothing, so only the fragments that were read come back out.
        value.banner?.let { TileListAdapter.toWriter(writer, customScalarAdapters, it) }
        value.chat?.let { ChatAdapter.toJson(writer, customScalarAdapters, it) }
        value.electronicProgramGuideSchedule?.let { ComponentAdapter.toJson(writer, customScalarAdapters, it) }
        value.imageBillboard?.let { BannerAdapter3.toJson(writer, customScalarAdapters, it) }
        value.lazyTileList?.let { LazyTileListAdapter.toJson(writer, customScalarAdapters, it) }
        value.mediaInfo?.let { MediaCardAdapter.toJson(writer, customScalarAdapters, it) }
        value.noContent?.let { BannerAdapter.toJson(writer, customScalarAdapters, it) }
        value.pageHeader?.let { ContentAdapter2.write(writer, customScalarAdapters, it) }
        value.paginatedTileList?.let { TileAdapter4.writeTo(writer, customScalarAdapters, it) }
        value.presentersList?.let { ShowAdapter.toJson(writer, customScalarAdapters, it) }
        value.staticTileList?.let { ComponentAdapter4.toJson(writer, customScalarAdapters, it) }
        value.tagsList?.let { TaggedAdapter.toJson(writer, customScalarAdapters, it) }
        value.textComponent?.let { ComponentAdapter6.toJson(writer, customScalarAdapters, it) }
    }
}
