package app.graphql

import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads an Action whose __typename decides which fragment fields are filled.
 */
object ActionAdapter : a_2<Action> {
    val fieldNames = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): Action {
        var typename: String? = null
        // Only a leading __typename is consumed before the fragments are tried.
        while (reader.u1(fieldNames) == 0) {
            typename = b_2.a.b(reader, customScalarAdapters) as String
        }
        // Each fragment is read from the rewound object only when its type condition matches the typename
        return typename
            ?.let {
                Action(
                    typename = it,
                    onFavoriteAction = if (k_2.a(k_2.c("FavoriteAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        // Every matching fragment rewinds first, because the reader was left after
                        // __typename or after the previous fragment.
                        reader.i()
                        FavoriteAdapter.read(
                            reader,
                            customScalarAdapters
                        )
                    } else null,
                    onReceiveNotificationsAction = if (k_2.a(k_2.c("ReceiveNotificationsAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        UserSettingsAdapter.fromJson(reader, customScalarAdapters)
                    } else null,
                    onShareAction = if (k_2.a(k_2.c("ShareAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        DialogFieldsAdapter.fromJson(reader, customScalarAdapters)
                    } else null,
                    onFinishAction = if (k_2.a(k_2.c("FinishAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        AdapterAdapter.fromReader(reader, customScalarAdapters)
                    } else null,
                    onNoAction = if (k_2.a(k_2.c("NoAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        TypedGroupAdapter.read(
                            reader,
                            customScalarAdapters
                        )
                    } else null,
                    onListDeleteAction = if (k_2.a(k_2.c("ListDeleteAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        NamedListAdapter.read(
                            reader,
                            customScalarAdapters
                        )
                    } else null,
                    onPageRefreshAction = if (k_2.a(k_2.c("PageRefreshAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        ReasonAdapter.read(
                            reader,
                            customScalarAdapters
                        )
                    } else null,
                    onClientDrivenAction = if (k_2.a(k_2.c("ClientDrivenAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        ActionTypeAdapter.fromJson(reader, customScalarAdapters)
                    } else null,
                    linkAction = if (k_2.a(k_2.c("LinkAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        LinkAdapter.fromJson(reader, customScalarAdapters)
                    } else null,
                    searchAction = if (k_2.a(k_2.c("SearchAction"), customScalarAdapters.b, it, customScalarAdapters.c)) {
                        reader.i()
                        SearchQueryAdapter.read(
                            reader,
                            customScalarAdapters
                        )
                    } else null
                )
            } ?: throw IllegalStateException("__typename was not found".toString())
    }

    /**
     * Only the non-null fragments are written, each straight into the same object after
     * __typename.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: Action) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        value.onFavoriteAction?.let { FavoriteAdapter.write(writer, customScalarAdapters, it) }
        value.onReceiveNotificationsAction?.let { UserSettingsAdapter.toJson(writer, customScalarAdapters, it) }
        value.onShareAction?.let { DialogFieldsAdapter.toJson(writer, customScalarAdapters, it) }
        // For the finish fragment only its id is written, inline, instead of going through
        // AdapterAdapter.
        value.onFinishAction?.let {
            writer.M1("id")
            b_2.f.a(writer, customScalarAdapters, it.id)
        }
        value.onNoAction?.let { TypedGroupAdapter.write(writer, customScalarAdapters, it) }
        value.onListDeleteAction?.let { NamedListAdapter.write(writer, customScalarAdapters, it) }
        value.onPageRefreshAction?.let { ReasonAdapter.write(writer, customScalarAdapters, it) }
        value.onClientDrivenAction?.let { ActionTypeAdapter.toJson(writer, customScalarAdapters, it) }
        value.linkAction?.let { LinkAdapter.toJson(writer, customScalarAdapters, it) }
        value.searchAction?.let { SearchQueryAdapter.write(writer, customScalarAdapters, it) }
    }
}
