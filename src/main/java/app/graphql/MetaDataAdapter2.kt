package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * __typename is read here. The icon interaction's fields come from ButtonAdapter2 over the same
 * reader.
 */
object MetaDataAdapter2 : a_2<StoryPlayer.Interaction2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): StoryPlayer.Interaction2 {
        var typename: String? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()
        val onIconInteraction = ButtonAdapter2.fromJson(reader, customScalarAdapters)

        return StoryPlayer.Interaction2(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            onIconInteraction = onIconInteraction
        )
    }

    /**
     * The typename is written first, then ButtonAdapter2 adds its fields after it, mirroring the
     * read.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: StoryPlayer.Interaction2) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        ButtonAdapter2.toJson(writer, customScalarAdapters, value.onIconInteraction)
    }
}
