package app.graphql

import app.adapter.KindEnumAdapter
import app.adapter.LevelEnumAdapter
import app.components.IconPosition
import app.components.Mode

object TileAdapter3 : qh.a_2<OnCompositeButton> {

    /**
     * Positions here are the branch numbers in read, 0 for id through 7 for trackingData. Reorder
     * this list and the branches together.
     */
    val RESPONSE_NAMES = listOf("id", "objectId", "title", "icon", "iconPosition", "mode", "action", "trackingData")

    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): OnCompositeButton {
        var id: String? = null
        var objectId: String? = null
        var title: String? = null
        var icon: String? = null
        var iconPosition: IconPosition? = null
        var mode: Mode? = null
        var action: OnCompositeButton.ButtonAction? = null
        var trackingData: OnCompositeButton.TrackingData? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> id = qh.b_2.a.b(reader, customScalarAdapters)

                1 -> objectId = qh.b_2.a.b(reader, customScalarAdapters)

                2 -> title = qh.b_2.f.b(reader, customScalarAdapters)

                3 -> icon = qh.b_2.f.b(reader, customScalarAdapters)

                4 -> iconPosition = qh.b_2.b(KindEnumAdapter).b(reader, customScalarAdapters)

                5 -> mode = qh.b_2.b(LevelEnumAdapter).b(reader, customScalarAdapters)

                // action and trackingData use the same wrapped chains in write. Keep each
                // read/write pair identical.
                6 -> action = qh.b_2.b(qh.i0_2(TypenameWrappedItemAdapter, true)).b(reader, customScalarAdapters)

                7 -> trackingData = qh.b_2.b(qh.i0_2(ButtonAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and objectId are checked. The other six fields stay null when absent.
        if (id == null) av.f_2.Q(reader, "id")

        if (objectId == null) av.f_2.Q(reader, "objectId")

        // All eight values are passed by position in RESPONSE_NAMES order. Several share the type
        // String, so a swap would still compile.
        return OnCompositeButton(
            id, objectId, title, icon, iconPosition, mode, action, trackingData
        )
    }

    fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnCompositeButton) {
        writer.M1("id")
        qh.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.M1("objectId")
        qh.b_2.a.a(writer, customScalarAdapters, value.objectId)

        writer.M1("title")
        qh.b_2.f.a(writer, customScalarAdapters, value.title)

        writer.M1("icon")
        qh.b_2.f.a(writer, customScalarAdapters, value.icon)

        writer.M1("iconPosition")
        qh.b_2.b(KindEnumAdapter).a(writer, customScalarAdapters, value.iconPosition)

        writer.M1("mode")
        qh.b_2.b(LevelEnumAdapter).a(writer, customScalarAdapters, value.mode)

        writer.M1("action")
        qh.b_2.b(qh.i0_2(TypenameWrappedItemAdapter, true)).a(writer, customScalarAdapters, value.action)

        writer.M1("trackingData")
        // The "trackingData" key is written from value.data. read passes the value back in as the
        // trackingData argument.
        qh.b_2.b(qh.i0_2(ButtonAdapter, true)).a(writer, customScalarAdapters, value.data)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): OnCompositeButton =
        read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnCompositeButton) =
        write(writer, customScalarAdapters, value)
}
