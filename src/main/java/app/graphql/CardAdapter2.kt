package app.graphql

import java.io.IOException

object CardAdapter2 : qh.a_2<MediaPlayerMetadata> {

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): MediaPlayerMetadata =
        fromJson(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: MediaPlayerMetadata) =
        toJson(writer, customScalarAdapters, value)

    fun fromJson(reader: uh.f_2, customScalarAdapters: qh.w_2): MediaPlayerMetadata {
        var typename: String? = null
        var maxAge: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var image: MediaPlayerMetadata.ImageTemplate? = null
        var primaryMeta: List<MediaPlayerMetadata.MetaWrapper>? = null
        var secondaryMeta: List<MediaPlayerMetadata.PrimaryMediaMeta>? = null
        while (true) {
            // Each branch number is a position in RESPONSE_NAMES. Reordering that list without
            // updating these branches assigns values to the wrong fields.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                1 -> maxAge = qh.b_2.g.b(reader, customScalarAdapters)
                2 -> title = qh.b_2.f.b(reader, customScalarAdapters)
                3 -> subtitle = qh.b_2.f.b(reader, customScalarAdapters)
                4 -> image = qh.b_2.b(qh.i0_2(TemplateUrlAdapter11, false)).b(reader, customScalarAdapters)
                5 -> primaryMeta = qh.b_2.b(qh.b_2.a(qh.i0_2(MetaWrapperAdapter, true))).b(reader, customScalarAdapters)
                6 -> secondaryMeta = qh.b_2.b(qh.b_2.a(qh.i0_2(PrimaryMediaMetaAdapter, true))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the nested adapter reads the same object
        reader.i()
        // The brand is parsed from this same object, so its fields sit next to the keys listed
        // above.
        val mediaPlayerBrand = MediaPlayerMediaPlayerBrandAdapter.fromJson(reader, customScalarAdapters)
        // Only __typename is required. The other six stay null when their keys are absent.
        if (typename == null) {
            av.f_2.Q(reader, "__typename")
            throw NullPointerException()
        }
        return MediaPlayerMetadata(
            typeName = typename,
            maxAge = maxAge,
            title = title,
            subtitle = subtitle,
            image = image,
            primaryMeta = primaryMeta,
            secondaryMeta = secondaryMeta,
            mediaPlayerBrand = mediaPlayerBrand,
        )
    }

    @Throws(IOException::class)
    fun toJson(writer: uh.g_2, customScalarAdapters: qh.w_2, value: MediaPlayerMetadata) {
        // The model's typeName is written under the key __typename, which is the key fromJson
        // reads it from.
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typeName)
        writer.M1("maxAge")
        qh.b_2.g.a(writer, customScalarAdapters, value.maxAge)
        writer.M1("title")
        qh.b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("subtitle")
        qh.b_2.f.a(writer, customScalarAdapters, value.subtitle)
        writer.M1("image")
        qh.b_2.b(qh.i0_2(TemplateUrlAdapter11, false)).a(writer, customScalarAdapters, value.image)
        writer.M1("primaryMeta")
        qh.b_2.b(qh.b_2.a(qh.i0_2(MetaWrapperAdapter, true))).a(writer, customScalarAdapters, value.primaryMeta)
        writer.M1("secondaryMeta")
        qh.b_2.b(qh.b_2.a(qh.i0_2(PrimaryMediaMetaAdapter, true))).a(writer, customScalarAdapters, value.secondaryMeta)
        // The brand gets no key of its own. Its fields are written flat into this object so that
        // fromJson can read them again after rewinding.
        MediaPlayerMediaPlayerBrandAdapter.toJson(writer, customScalarAdapters, value.mediaPlayerBrand)
    }

    /**
     * The order defines the indices matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "maxAge", "title", "subtitle", "image", "primaryMeta", "secondaryMeta")
}
