/*
 * Holds the data of one content fragment: a required objectId plus optional title, images, text
 * and action items, each action item pairing its __typename with an ActionItem.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class NoContent2 (
    val objectId: String,
    val title: String?,
    val mainImage: MainImage?,
    val backgroundImage: BackgroundImage?,
    val text: String?,
    val actionItems: List<ActionItem2>?
) : Fragment.Data {
    /**
     * The output is labelled NoContent rather than with the class name.
     */
    override fun toString(): String =
        "NoContent(objectId=$objectId, title=$title, mainImage=$mainImage, backgroundImage=$backgroundImage, text=$text, actionItems=$actionItems)"

    data class MainImage (
        val templateUrl: String?
    )
    data class BackgroundImage (
        val templateUrl: String?
    )
    data class ActionItem2 (
        val  __typename: String,
        val actionItem: ActionItem
    ) {
        override fun toString(): String = "ActionItem(__typename=${__typename}, actionItem=$actionItem)"
    }
}
