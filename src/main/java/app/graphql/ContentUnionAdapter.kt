package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.k_2
import uh.JsonReader
import uh.JsonWriter

/**
 * Reads a union member: __typename first, then each fragment whose type check passes for that
 * typename.
 */
object ContentUnionAdapter : Adapter<DynamicPageComponents4> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicPageComponents4 {
        var typename: String? = null
        // Consumes only a leading "__typename". The loop stops at the first other name, so that
        // key has to come before the fields.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        // error throws IllegalStateException, so a member without __typename fails before any
        // fragment is read.
        if (typename == null) error("__typename was not found")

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
        // reader.i() call, and that pairing has to be kept when adding a member.
        if (k_2.a(k_2.c("Banner"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            banner = TileListAdapter.fromReader(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("Chat"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            chat = ChatAdapter.read(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("ElectronicProgramGuideSchedule"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            ep = ComponentAdapter.read(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("ImageBillboard"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            imageBillboard = BannerAdapter3.fromJson(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("LazyTileList"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            lazy = LazyTileListAdapter.read(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("MediaInfo"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            media = MediaCardAdapter.read(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("NoContent"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            noContent = BannerAdapter.fromJson(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("PageHeader"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            pageHeader = ContentAdapter2.read(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("PaginatedTileList"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            paginated = TileAdapter4.fromReader(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("PresentersList"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            presenters = ShowAdapter.fromJson(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("StaticTileList"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            static = ComponentAdapter4.read(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("TagsList"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            tags = TaggedAdapter.read(reader, customScalarAdapters)
        }
        if (k_2.a(k_2.c("Text"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            text = ComponentAdapter6.read(reader, customScalarAdapters)
        }

        // Arguments are positional, so their order must match the DynamicPageComponents4
        // constructor.
        return DynamicPageComponents4(typename, banner, chat, ep, imageBillboard, lazy, media, noContent, pageHeader, paginated, presenters, static, tags, text)
    }

    /**
     * Writes __typename, then every non-null fragment in the same order fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DynamicPageComponents4) {
        writer.M1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        value.banner?.let { TileListAdapter.toWriter(writer, customScalarAdapters, it) }
        value.chat?.let { ChatAdapter.write(writer, customScalarAdapters, it) }
        value.electronicProgramGuideSchedule?.let { ComponentAdapter.write(writer, customScalarAdapters, it) }
        value.imageBillboard?.let { BannerAdapter3.toJson(writer, customScalarAdapters, it) }
        value.lazyTileList?.let { LazyTileListAdapter.write(writer, customScalarAdapters, it) }
        value.mediaInfo?.let { MediaCardAdapter.write(writer, customScalarAdapters, it) }
        value.noContent?.let { BannerAdapter.toJson(writer, customScalarAdapters, it) }
        value.pageHeader?.let { ContentAdapter2.write(writer, customScalarAdapters, it) }
        value.paginatedTileList?.let { TileAdapter4.writeTo(writer, customScalarAdapters, it) }
        value.presentersList?.let { ShowAdapter.toJson(writer, customScalarAdapters, it) }
        value.staticTileList?.let { ComponentAdapter4.write(writer, customScalarAdapters, it) }
        value.tagsList?.let { TaggedAdapter.write(writer, customScalarAdapters, it) }
        value.textComponent?.let { ComponentAdapter6.write(writer, customScalarAdapters, it) }
    }
}
