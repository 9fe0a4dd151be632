/*
 * Describes, as lists of Apollo CompiledSelection entries, which GraphQL fields are read for each
 * kind of action object, and merges them into one polymorphic selection set. Fields whose type
 * carries notNull() must be present in a response; every other field may come back null.
 * actionSelections selects __typename and then one type-conditioned fragment per action type, so
 * the concrete type of a returned action decides which per-type list applies. Two of those
 * fragments reuse lists held by LinkSelections and FacetsSelections rather than lists declared
 * here.
 */
package app.selections

import app.components.BooleanType
import app.components.ClientDrivenActionKind
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Kotlin runs object property initializers in declaration order, so the per-type lists must stay
 * above actionSelections, which reads them while it is being built; placed below it, they would
 * still be null at that moment.
 */
object ActionSelections {

    /**
     * favorite is a nullable boolean here, and every other field in this list is nullable too, so
     * a favorite action may arrive without id, title or programUrl.
     */
    val favoriteActionSelections: List<u> = listOf(
        o_2("id", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("favorite", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("programUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    val receiveNotificationsActionSelections: List<u> = listOf(
        o_2("id", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("receiveNotifications", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
        o_2("programUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Unlike the favorite and notification lists, no id is selected; a share action is described
     * only by its four text fields, all nullable.
     */
    val shareActionSelections: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("dialogTitle", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("url", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("message", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    val finishActionSelections: List<u> = listOf(
        o_2("id", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Selects only __typename, so a NoAction result carries nothing beyond its type name; it
     * repeats the field actionSelections already selects at its top level.
     */
    val noActionSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    val listDeleteActionSelections: List<u> = listOf(
        o_2("id", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("listName", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * reason is nullable, while __typename is required and selected again inside the fragment, as
     * in noActionSelections.
     */
    val pageRefreshActionSelections: List<u> = listOf(
        o_2("reason", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * The single field is non-null, so a ClientDrivenAction object without clientDrivenActionType
     * does not satisfy this selection.
     */
    val clientDrivenActionSelections: List<u> = listOf(
        o_2("clientDrivenActionType", ClientDrivenActionKind.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * For example, an object whose __typename is ShareAction matches only the ShareAction
     * fragment, so title, dialogTitle, url and message are read beside __typename. An object whose
     * type is none of the ten listed keeps only __typename.
     */
    val actionSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "FavoriteAction",
            listOf("FavoriteAction"),
            favoriteActionSelections,
        ),
        p_2(
            "ReceiveNotificationsAction",
            listOf("ReceiveNotificationsAction"),
            receiveNotificationsActionSelections,
        ),
        p_2(
            "ShareAction",
            listOf("ShareAction"),
            shareActionSelections,
        ),
        p_2(
            "FinishAction",
            listOf("FinishAction"),
            finishActionSelections,
        ),
        p_2(
            "NoAction",
            listOf("NoAction"),
            noActionSelections,
        ),
        p_2(
            "ListDeleteAction",
            listOf("ListDeleteAction"),
            listDeleteActionSelections,
        ),
        p_2(
            "PageRefreshAction",
            listOf("PageRefreshAction"),
            pageRefreshActionSelections,
        ),
        p_2(
            "ClientDrivenAction",
            listOf("ClientDrivenAction"),
            clientDrivenActionSelections,
        ),
        p_2(
            "LinkAction",
            listOf("LinkAction"),
            LinkSelections.linkSelections,
        ),
        p_2(
            "SearchAction",
            listOf("SearchAction"),
            FacetsSelections.facetsFields,
        ),
    )
}
