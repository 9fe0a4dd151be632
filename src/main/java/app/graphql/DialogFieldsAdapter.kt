package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2

object DialogFieldsAdapter : a_2<Action2.OnShareAction> {
    /**
     * Order matters: the index u1 returns picks the branch below, so position 0 is title and
     * position 3 is message.
     */
    private val FIELD_NAMES = listOf("title", "dialogTitle", "url", "message")

    override fun b(reader: f_2, customScalarAdapters: w_2): Action2.OnShareAction {
        var title: String? = null
        var dialogTitle: String? = null
        var url: String? = null
        var message: String? = null
        // Any index outside 0..3 ends the read. Fields that never appear stay null.
        while (true) when (reader.u1(FIELD_NAMES)) {
            0 -> title = b_2.f.b(reader, customScalarAdapters)
            1 -> dialogTitle = b_2.f.b(reader, customScalarAdapters)
            2 -> url = b_2.f.b(reader, customScalarAdapters)
            3 -> message = b_2.f.b(reader, customScalarAdapters)
            else -> return Action2.OnShareAction(
                title = title,
                dialogTitle = dialogTitle,
                url = url,
                message = message
            )
        }
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: w_2,
        value: Action2.OnShareAction,
    ) {
        // All four keys are written, in FIELD_NAMES order, whether or not each value is null.
        writer.M1("title")
        b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("dialogTitle")
        b_2.f.a(writer, customScalarAdapters, value.dialogTitle)
        writer.M1("url")
        b_2.f.a(writer, customScalarAdapters, value.url)
        writer.M1("message")
        b_2.f.a(writer, customScalarAdapters, value.message)
    }
}
