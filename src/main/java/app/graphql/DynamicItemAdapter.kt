/*
 * Builds a BannerTitleArt by reading __typename from the reader and then passing that reader on to
 * ImageAdapter3 for the image. Writing a value emits __typename first and then the image fields,
 * following the same order as reading.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object DynamicItemAdapter : a_2<BannerTitleArt> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): BannerTitleArt {
        var typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.i()
        val image = ImageAdapter3.fromJson(reader, customScalarAdapters)
        return BannerTitleArt(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            image = image
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: BannerTitleArt) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        // The image fields go straight after __typename with no key of their own, matching how the
        // reader is shared in b.
        ImageAdapter3.toJson(writer, customScalarAdapters, value.image)
    }
}
