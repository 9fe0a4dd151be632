package app.graphql.adapter

import app.queries.EpgPageQuery
import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads and writes EpgPageQuery.OnIPage: a __typename plus a fragment that is filled only when the
 * type check passes for ElectronicProgramGuidePage.
 */
object ElectronicProgramGuidePageAdapter2: a_2<EpgPageQuery.OnIPage> {
    val responseNames = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): EpgPageQuery.OnIPage {
        var typename: String? = null
        var onElectronicProgramGuidePage: EpgPageQuery.OnElectronicProgramGuidePage? = null

        while (true) {
            when (reader.u1(responseNames)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checked before the type test, so a missing __typename fails without touching the
        // fragment.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // If this check fails, onElectronicProgramGuidePage stays null and nothing more is read.
        if (k_2.a(k_2.c("ElectronicProgramGuidePage"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            onElectronicProgramGuidePage = CarouselNavigationAdapter.fromJson(reader, customScalarAdapters)
        }

        return EpgPageQuery.OnIPage(
            typename,
            onElectronicProgramGuidePage
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: EpgPageQuery.OnIPage) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)

        // A null fragment writes only __typename.
        value.electronicProgramGuidePage?.let { CarouselNavigationAdapter.toJson(writer, customScalarAdapters, it) }
    }

}
