/*
 * Models a story tile as nested data: a title, an action that may link to a story page whose
 * player holds a StoryPlayer, and optional action items that carry their own link actions.
 */
package app.graphql

import com.apollographql.apollo.api.*
/**
 * StoryTile and its nested types implement com.apollographql.apollo.api.Fragment.Data, and nearly every nested field is nullable.
 */
data class StoryTile(
        val title: String?,
        val action: Action?,
        val actionItems: List<ActionItem>?
) : com.apollographql.apollo.api.Fragment.Data {
    // __typename records the concrete type the action came as, and onLinkAction is its
    // type-specific part, which may be null.
    data class Action(val __typename: String, val onLinkAction: OnLinkAction?)

    data class OnLinkAction(val page: Page?)

    data class Page(val __typename: String, val onStoryPage: OnStoryPage?)

    data class OnStoryPage(val player: Player?)

    // Unlike the fields around it, storyPlayer is required here.
    data class Player(val __typename: String, val storyPlayer: StoryPlayer)

    data class ActionItem(val title: String?, val action: Action1?)

    // Holds a LinkAction directly instead of through OnLinkAction as Action does.
    data class Action1(val __typename: String, val linkAction: LinkAction?)
}
