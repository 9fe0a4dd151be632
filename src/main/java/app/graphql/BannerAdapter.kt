package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads and writes a Banner. Each index returned by u1 is the position of a name in fieldNames, so
 * reordering that list means changing the index checks below and the write order to match.
 */
object BannerAdapter : a_2<Banner> {
    val fieldNames = listOf("objectId", "title", "mainImage", "backgroundImage", "text", "actionItems")
    /**
     * Any index other than 0 to 5 ends the loop. Only objectId is mandatory; every other field
     * stays null when the object omits it.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): Banner {
        var objectId: String? = null
        var title: String? = null
        var mainImage: Banner.ContentTemplateUrl? = null
        var backgroundImage: Banner.TemplateUrl? = null
        var text: String? = null
        var actionItems: List<TypenameNode?>? = null
        while (true) {
            val _name = reader.u1(fieldNames)
            if (_name != 0) {
                if (_name != 1) {
                    if (_name != 2) {
                        if (_name != 3) {
                            if (_name != 4) {
                                if (_name != 5) {
                                    break
                                }
                                // Each list element goes through TypenameNodeAdapter, and both the
                                // list and its elements may be null.
                                actionItems = b_2.b(b_2.a(i0_2(TypenameNodeAdapter, true))).b(reader, customScalarAdapters)
                            } else {
                                text = b_2.f.b(reader, customScalarAdapters)
                            }
                        } else {
                            backgroundImage = b_2.b(i0_2(TemplateUrlAdapter17, false)).b(reader, customScalarAdapters)
                        }
                    } else {
                        mainImage = b_2.b(i0_2(ContentTemplateUrlAdapter, false)).b(reader, customScalarAdapters)
                    }
                } else {
                    title = b_2.f.b(reader, customScalarAdapters)
                }
            } else {
                // Casting to String throws if the value read is null, so an explicit null objectId
                // fails here instead of reaching the fallback below.
                objectId = b_2.a.b(reader, customScalarAdapters) as String
            }
        }
        // An absent objectId is handed to av.f_2.Q with the field name rather than left null.
        return Banner(objectId ?: av.f_2.Q(reader, "objectId"), title, mainImage, backgroundImage, text, actionItems)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: Banner
    ) {
        // Fields are written in fieldNames order with the same adapter chains the reader uses, so
        // the output reads back through b.
        writer.M1("objectId")
        b_2.a.a(
            writer,
            customScalarAdapters,
            value.objectId
        )
        writer.M1("title")
        b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("mainImage")
        b_2.b(i0_2(ContentTemplateUrlAdapter, false)).a(
            writer,
            customScalarAdapters,
            value.mainImage
        )
        writer.M1("backgroundImage")
        b_2.b(i0_2(TemplateUrlAdapter17, false)).a(
            writer,
            customScalarAdapters,
            value.backgroundImage
        )
        writer.M1("text")
        b_2.f.a(writer, customScalarAdapters, value.text)
        writer.M1("actionItems")
        b_2.b(b_2.a(i0_2(TypenameNodeAdapter, true))).a(
            writer,
            customScalarAdapters,
            value.actionItems
        )
    }
}
