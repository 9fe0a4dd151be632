/*
 * Pairs __typename with the fields ActionAdapter handles for OnePlayerViewModel.Action2. a passes
 * value.typename, then onFavoriteAction, to ActionAdapter.toJson. b loops with u1 over
 * TYPENAME_FIELDS, calls reader.i(), then gives the same reader to ActionAdapter.fromJson.
 */
package app.graphql

import androidx.compose.foundation.lazy.layout.e_2

object WrappedItemAdapter: qh.a_2<OnePlayerViewModel.Action2> {
    @JvmField
    val TYPENAME_FIELDS: List<String> = e_2.i("__typename")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnePlayerViewModel.Action2) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        ActionAdapter.fieldNames
        ActionAdapter.toJson(writer, customScalarAdapters, value.onFavoriteAction)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): OnePlayerViewModel.Action2 {
        var typename: String? = null
        // The loop keeps the last string taken while u1 returns 0; if none was taken, typename
        // stays null and av.f_2.Q receives "__typename" in the constructor call.
        while(reader.u1(TYPENAME_FIELDS) == 0) {
            typename = qh.b_2.a.b(reader, customScalarAdapters)
        }
        reader.i()
        val item0 = ActionAdapter.fromJson(reader, customScalarAdapters)

        return OnePlayerViewModel.Action2(__typename = typename ?: av.f_2.Q(reader, "__typename"), onFavoriteAction = item0)
    }
}
