/*
 * Decodes one dynamic page component into DynamicPageComponents2, which keeps the typename plus
 * one optional fragment for each component kind, and encodes it back. fromJson first finds
 * __typename, requires it, and then tests it against fourteen fixed type names. For each match it
 * rewinds the reader and lets that fragment's adapter read the whole object again. Fragments that
 * do not match stay null. toJson writes __typename and then the fields of each non-null fragment
 * into the same JSON object, which the caller opens and closes.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemAdapter2 : Adapter<DynamicPageComponents2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DynamicPageComponents2 {
        // Only __typename is sought here. The loop stops on any selectName result other than 0,
        // which leaves the other fields for the fragment adapters after a rewind.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here with IllegalStateException, before any fragment is read,
        // because every type condition below needs a non-null name to test.
        check(__typename != null) {
            "__typename was not found"
        }

        // Each fragment is read only when __typename satisfies its type condition
        var banner: Banner2? = null
        // For example, a __typename of "Banner" makes this condition true and sends the object to
        // TileListAdapter, while "Chat" skips it and leaves banner null.
        if (possibleTypes("Banner").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // Each branch rewinds before reading, because the typename scan or the previous
            // fragment's read has already moved the reader past fields this adapter needs.
            reader.rewind()
            banner = TileListAdapter.fromJson(reader, customScalarAdapters)
        }

        var chat: Chat2? = null
        if (possibleTypes("Chat").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            chat = ChatAdapter.fromJson(reader, customScalarAdapters)
        }

        var containerNavigation: ContainerNavigation2? = null
        if (possibleTypes("ContainerNavigation").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            // ContainerNavigation is read by NavigationAdapter; when editing, keep each type
            // condition paired with its own adapter, since the names do not follow a single
            // pattern.
            containerNavigation = NavigationAdapter.fromJson(reader, customScalarAdapters)
        }

        var electronicProgramGuideSchedule: ElectronicProgramGuideSchedule2? = null
        if (possibleTypes("ElectronicProgramGuideSchedule").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            // The ElectronicProgramGuideSchedule condition is served by ComponentAdapter, and its
            // toJson counterpart below must use the same adapter.
            electronicProgramGuideSchedule =
                ComponentAdapter.fromJson(reader, customScalarAdapters)
        }

        var imageBillboard: ImageBillboard2? = null
        if (possibleTypes("ImageBillboard").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            // ImageBillboard is read by BannerAdapter3, not by TileListAdapter, which handles the
            // Banner branch.
            imageBillboard = BannerAdapter3.fromJson(reader, customScalarAdapters)
        }

        var lazyTileList: LazyTileList? = null
        if (possibleTypes("LazyTileList").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            lazyTileList = LazyTileListAdapter.fromJson(reader, customScalarAdapters)
        }

        var mediaInfo: MediaInfo2? = null
        if (possibleTypes("MediaInfo").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            mediaInfo = MediaCardAdapter.fromJson(reader, customScalarAdapters)
        }

        var noContent: NoContent2? = null
        if (possibleTypes("NoContent").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            // NoContent is decoded by BannerAdapter, a different adapter from those used by the
            // Banner and ImageBillboard branches.
            noContent = BannerAdapter.fromJson(reader, customScalarAdapters)
        }

        var pageHeader: PageHeader2? = null
        if (possibleTypes("PageHeader").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            pageHeader = ContentAdapter2.fromJson(reader, customScalarAdapters)
        }

        var paginatedTileList: PaginatedTileList? = null
        if (possibleTypes("PaginatedTileList").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            // PaginatedTileList goes through TileAdapter4, while StaticTileList below uses
            // ComponentAdapter4.
            paginatedTileList = TileAdapter4.fromJson(reader, customScalarAdapters)
        }

        var presentersList: PresentersList2? = null
        if (possibleTypes("PresentersList").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            presentersList = ShowAdapter.fromJson(reader, customScalarAdapters)
        }

        var staticTileList: StaticTileList? = null
        if (possibleTypes("StaticTileList").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            staticTileList = ComponentAdapter4.fromJson(reader, customScalarAdapters)
        }

        var tagsList: TagsList2? = null
        if (possibleTypes("TagsList").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            tagsList = TaggedAdapter.fromJson(reader, customScalarAdapters)
        }

        var text: TextComponent? = null
        // The condition is "Text", the local variable is text, and the constructor parameter is
        // textComponent.
        if (possibleTypes("Text").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            text = ComponentAdapter6.fromJson(reader, customScalarAdapters)
        }

        // A __typename that matches none of the fourteen names still produces a result: the
        // typename is kept and all fourteen fragment fields are null.
        return DynamicPageComponents2(
            typename = __typename,
            banner = banner,
            chat = chat,
            containerNavigation = containerNavigation,
            electronicProgramGuideSchedule = electronicProgramGuideSchedule,
            imageBillboard = imageBillboard,
            lazyTileList = lazyTileList,
            mediaInfo = mediaInfo,
            noContent = noContent,
            pageHeader = pageHeader,
            paginatedTileList = paginatedTileList,
            presentersList = presentersList,
            staticTileList = staticTileList,
            tagsList = tagsList,
            textComponent = text
        )
    }

    /**
     * Fragments are written in the same order as the fromJson branches. No name is written before
     * each fragment call, so each adapter writes into the object that already holds __typename.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DynamicPageComponents2
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null fragment is skipped entirely, so a value decoded from an unmatched type writes
        // back only __typename.
        if (value.banner != null)
            TileListAdapter.toJson(writer, customScalarAdapters, value.banner)
        if (value.chat != null)
            ChatAdapter.toJson(writer, customScalarAdapters, value.chat)
        if (value.containerNavigation != null)
            NavigationAdapter.toJson(writer, customScalarAdapters, value.containerNavigation)
        if (value.electronicProgramGuideSchedule != null)
            ComponentAdapter.toJson(
                writer,
                customScalarAdapters,
                value.electronicProgramGuideSchedule
            )
        if (value.imageBillboard != null)
            BannerAdapter3.toJson(writer, customScalarAdapters, value.imageBillboard)
        if (value.lazyTileList != null)
            LazyTileListAdapter.toJson(writer, customScalarAdapters, value.lazyTileList)
        if (value.mediaInfo != null)
            MediaCardAdapter.toJson(writer, customScalarAdapters, value.mediaInfo)
        if (value.noContent != null)
            BannerAdapter.toJson(writer, customScalarAdapters, value.noContent)
        if (value.pageHeader != null)
            ContentAdapter2.toJson(writer, customScalarAdapters, value.pageHeader)
        if (value.paginatedTileList != null)
            TileAdapter4.toJson(writer, customScalarAdapters, value.paginatedTileList)
        if (value.presentersList != null)
            ShowAdapter.toJson(writer, customScalarAdapters, value.presentersList)
        if (value.staticTileList != null)
            ComponentAdapter4.toJson(writer, customScalarAdapters, value.staticTileList)
        if (value.tagsList != null)
            TaggedAdapter.toJson(writer, customScalarAdapters, value.tagsList)
        if (value.textComponent != null)
            ComponentAdapter6.toJson(writer, customScalarAdapters, value.textComponent)
    }

    /**
     * This list has one entry, so index 0 in the fromJson loop always means __typename.
     */
    private val typenameFields =
        listOf("__typename")
}
