/*
 * Turns an emoji pick into a VoteEmoji interaction that carries the stored story's media
 * reference, then passes it to the callback.
 */
package app.compose

import be.zaltator.vrtnu.data.models.Interaction
import be.zaltator.vrtnu.data.models.Story

internal class EmojiSelectionAction(
    private val callback: (StoryInteraction.VoteEmoji) -> Unit,
    private val arg: Story
) : (Interaction) -> Unit {
    override fun invoke(emoji: Interaction) {
        callback(StoryInteraction.VoteEmoji(arg.mediaReference, emoji))
    }
}
