/*
 * Converts an Action between JSON and Kotlin according to its __typename. Reading first scans for
 * the typename. Then, for each fragment whose type condition matches, it rewinds the reader and
 * hands the object to that fragment's adapter, and every unmatched fragment stays null. Writing
 * emits __typename, then lets each present fragment write its fields into the same object. Neither
 * method opens or closes the JSON object, so the caller must already be inside it.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ActionAdapter : a_2<Action> {
    /**
     * Only __typename is selected here, and every other field is left for the fragment adapters
     * that re-read the object after a rewind.
     */
    val fieldNames = listOf("__typename")

    /**
     * Throws IllegalStateException when no __typename was read, because the choice of fragments
     * depends on it.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): Action {
        var typename: String? = null
        // selectName returns the index of a matched name, so only 0 keeps the loop going. Any
        // other result ends the scan, and typename stays null if the field was never met.
        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // Each fragment is read from the rewound object only when its type condition matches the typename
        return typename
            ?.let {
                // Example: typename "ShareAction" makes only the ShareAction check true, so
                // onShareAction is filled by DialogFieldsAdapter and the other nine properties are
                // null.
                Action(
                    __typename = it,
                    onFavoriteAction = if (possibleTypes("FavoriteAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        // The typename scan has already consumed part of the object. Without this
                        // rewind, the fragment adapter would start mid-object and could miss
                        // fields.
                        reader.rewind()
                        FavoriteAdapter.read(
                            reader,
                            customScalarAdapters
                        )
                    } else null,
                    onReceiveNotificationsAction = if (possibleTypes("ReceiveNotificationsAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        UserSettingsAdapter.fromJson(reader, customScalarAdapters)
                    } else null,
                    onShareAction = if (possibleTypes("ShareAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        DialogFieldsAdapter.fromJson(reader, customScalarAdapters)
                    } else null,
                    onFinishAction = if (possibleTypes("FinishAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        // FinishAction is read through AdapterAdapter.fromReader, while toJson
                        // writes it inline as a single id field.
                        AdapterAdapter.fromReader(reader, customScalarAdapters)
                    } else null,
                    onNoAction = if (possibleTypes("NoAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        TypenameOnlyAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    } else null,
                    onListDeleteAction = if (possibleTypes("ListDeleteAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        NamedListAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    } else null,
                    onPageRefreshAction = if (possibleTypes("PageRefreshAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        ReasonAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    } else null,
                    onClientDrivenAction = if (possibleTypes("ClientDrivenAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        ActionTypeAdapter.fromJson(reader, customScalarAdapters)
                    } else null,
                    linkAction = if (possibleTypes("LinkAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        LinkAdapter.fromJson(reader, customScalarAdapters)
                    } else null,
                    searchAction = if (possibleTypes("SearchAction").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        SearchQueryAdapter.read(
                            reader,
                            customScalarAdapters
                        )
                    } else null
                )
            } ?: throw IllegalStateException("__typename was not found".toString())
    }

    /**
     * Writes __typename first, then each non-null fragment in the same order fromJson checks them.
     * If several fragments are set, their fields follow one another in one object.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Action) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onFavoriteAction?.let { FavoriteAdapter.write(writer, customScalarAdapters, it) }
        value.onReceiveNotificationsAction?.let { UserSettingsAdapter.toJson(writer, customScalarAdapters, it) }
        value.onShareAction?.let { DialogFieldsAdapter.toJson(writer, customScalarAdapters, it) }
        // FinishAction has no delegated writer here: only its id is written, under the name id,
        // through the nullable string adapter.
        value.onFinishAction?.let {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.id)
        }
        value.onNoAction?.let { TypenameOnlyAdapter.toJson(writer, customScalarAdapters, it) }
        value.onListDeleteAction?.let { NamedListAdapter.toJson(writer, customScalarAdapters, it) }
        value.onPageRefreshAction?.let { ReasonAdapter.toJson(writer, customScalarAdapters, it) }
        value.onClientDrivenAction?.let { ActionTypeAdapter.toJson(writer, customScalarAdapters, it) }
        value.linkAction?.let { LinkAdapter.toJson(writer, customScalarAdapters, it) }
        value.searchAction?.let { SearchQueryAdapter.write(writer, customScalarAdapters, it) }
    }
}
