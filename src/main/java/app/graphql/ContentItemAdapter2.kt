/*
 * Reads and writes a page component whose JSON carries a __typename plus the fields of any
 * fragment types that apply to it. fromJson first scans for __typename. For each of fourteen
 * fragment type names, it then evaluates a condition against that type name and the adapters'
 * falseVariables and deferredFragmentIdentifiers. Each match rewinds the reader and hands the
 * whole object to that fragment's adapter, and the results are gathered into one
 * DynamicPageComponents3 in which fragments that did not match stay null. toJson reverses this,
 * writing __typename first and then every non-null fragment through the same adapter that reads
 * it.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Holds no per-call state besides locals, so this one instance serves every read and write; its
 * only property is the name list used for the __typename scan.
 */
object ContentItemAdapter2 : Adapter<DynamicPageComponents3> {

    /**
     * Precondition: the reader is positioned inside the component object and supports rewind,
     * because every matching fragment re-reads the object from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicPageComponents3 {
        var __typename: String? = null
        // selectName returns the index of the next name in RESPONSE_NAMES, so the loop keeps
        // reading while that name is __typename and stops at the first other result; only this one
        // field is consumed here.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // A component without __typename cannot be matched to any fragment, so reading fails here
        // instead of returning an object with no fragment selected.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }

        val possibleTypes = customScalarAdapters.falseVariables

        // read each fragment whose type condition matches __typename

        val possibleTypeSets = customScalarAdapters.deferredFragmentIdentifiers
        // Every block below follows one pattern: the field stays null unless the condition for its
        // type name evaluates true. For example, with __typename "Chat", if only the "Chat"
        // condition holds, chat is filled by ChatAdapter and the other thirteen fields stay null.
        // The conditions are tested independently, so more than one field can be set.
        var banner: Banner2? = null
        if (possibleTypes("Banner").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            // The __typename scan has already advanced the reader, so rewinding is needed here;
            // without it the fragment adapter would start mid-object and miss the fields read
            // earlier.
            reader.rewind()
            banner = TileListAdapter.fromReader(reader, customScalarAdapters)
        }

        var chat: ChatItem? = null
        if (possibleTypes("Chat").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            chat = ChatAdapter.read(reader, customScalarAdapters)
        }

        var containerNavigationNested: ContainerNavigationNested? = null
        if (possibleTypes("ContainerNavigation").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            containerNavigationNested = NavigationAdapter2.read(reader, customScalarAdapters)
        }

        var electronicProgramGuideSchedule: ElectronicProgramGuideSchedule2? = null
        if (possibleTypes("ElectronicProgramGuideSchedule").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            electronicProgramGuideSchedule = ComponentAdapter.read(reader, customScalarAdapters)
        }

        var imageBillboard: ImageBillboard2? = null
        if (possibleTypes("ImageBillboard").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            imageBillboard = BannerAdapter3.fromJson(reader, customScalarAdapters)
        }

        var lazyTileList: LazyTileList? = null
        if (possibleTypes("LazyTileList").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            lazyTileList = LazyTileListAdapter.read(reader, customScalarAdapters)
        }

        var mediaInfo: MediaInfo2? = null
        if (possibleTypes("MediaInfo").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            mediaInfo = MediaCardAdapter.read(reader, customScalarAdapters)
        }

        var noContent: NoContent2? = null
        if (possibleTypes("NoContent").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            noContent = BannerAdapter.fromJson(reader, customScalarAdapters)
        }

        var pageHeader: PageHeader2? = null
        if (possibleTypes("PageHeader").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            pageHeader = ContentAdapter2.read(reader, customScalarAdapters)
        }

        var paginatedTileList: PaginatedTileList? = null
        if (possibleTypes("PaginatedTileList").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            paginatedTileList = TileAdapter4.fromReader(reader, customScalarAdapters)
        }

        var presentersList: PresentersList2? = null
        if (possibleTypes("PresentersList").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            presentersList = ShowAdapter.fromJson(reader, customScalarAdapters)
        }

        var staticTileList: StaticTileList? = null
        if (possibleTypes("StaticTileList").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            staticTileList = ComponentAdapter4.read(reader, customScalarAdapters)
        }

        var tagsList: TagsList2? = null
        if (possibleTypes("TagsList").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            tagsList = TaggedAdapter.read(reader, customScalarAdapters)
        }

        var textComponent: TextComponent? = null
        if (possibleTypes("Text").evaluate(
                possibleTypes,
                __typename,
                possibleTypeSets, null)) {
            reader.rewind()
            textComponent = ComponentAdapter6.read(reader, customScalarAdapters)
        }

        // The arguments are positional, in the same order the fragments were tested above; a null
        // argument means that fragment's condition did not hold.
        return DynamicPageComponents3(
            __typename,
            banner,
            chat,
            containerNavigationNested,
            electronicProgramGuideSchedule,
            imageBillboard,
            lazyTileList,
            mediaInfo,
            noContent,
            pageHeader,
            paginatedTileList,
            presentersList,
            staticTileList,
            tagsList,
            textComponent)
    }

    /**
     * Writes into an object the caller has already opened. No beginObject or endObject call
     * appears here, so fragment fields land beside __typename in that same object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DynamicPageComponents3
    ) {
        // __typename is written before any fragment, matching fromJson, which reads it before
        // testing fragments.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // These null checks mirror the read side: a fragment that did not match is left out
        // entirely rather than written as null fields.
        if (value.banner != null) {
            TileListAdapter.toWriter(writer, customScalarAdapters, value.banner)
        }
        if (value.chat != null) {
            ChatAdapter.write(writer, customScalarAdapters, value.chat)
        }
        if (value.containerNavigationNested != null) {
            NavigationAdapter2.write(writer, customScalarAdapters, value.containerNavigationNested)
        }
        if (value.electronicProgramGuideSchedule != null) {
            ComponentAdapter.write(writer, customScalarAdapters, value.electronicProgramGuideSchedule)
        }
        if (value.imageBillboard != null) {
            BannerAdapter3.toJson(writer, customScalarAdapters, value.imageBillboard)
        }
        if (value.lazyTileList != null) {
            LazyTileListAdapter.write(writer, customScalarAdapters, value.lazyTileList)
        }
        if (value.mediaInfo != null) {
            MediaCardAdapter.write(writer, customScalarAdapters, value.mediaInfo)
        }
        if (value.noContent != null) {
            BannerAdapter.toJson(writer, customScalarAdapters, value.noContent)
        }
        if (value.pageHeader != null) {
            ContentAdapter2.write(writer, customScalarAdapters, value.pageHeader)
        }
        if (value.paginatedTileList != null) {
            TileAdapter4.writeTo(writer, customScalarAdapters, value.paginatedTileList)
        }
        if (value.presentersList != null) {
            ShowAdapter.toJson(writer, customScalarAdapters, value.presentersList)
        }
        if (value.staticTileList != null) {
            ComponentAdapter4.write(writer, customScalarAdapters, value.staticTileList)
        }
        if (value.tagsList != null) {
            TaggedAdapter.write(writer, customScalarAdapters, value.tagsList)
        }
        if (value.textComponent != null) {
            ComponentAdapter6.write(writer, customScalarAdapters, value.textComponent)
        }
    }

    /**
     * fromJson's __typename loop tests for index 0 of this list, so inserting a name ahead of
     * __typename would break that loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
