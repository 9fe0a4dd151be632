/*
 * Closed set of story-screen intents: load by id, playback and mute, kid login, emoji votes, and
 * moving between stories.
 */
package app.compose

import be.zaltator.vrtnu.data.models.Interaction

internal sealed class StoryInteraction {
    data class LoadStories(val id: String) : StoryInteraction()

    data object TogglePlayPause : StoryInteraction()
    data object Play : StoryInteraction()
    data object Pause : StoryInteraction()

    data object LoginKid : StoryInteraction()

    /**
     * A vote names its story by storyId together with the chosen reaction.
     */
    data class VoteEmoji(val storyId: String, val reaction: Interaction) : StoryInteraction()

    data object ToggleMute : StoryInteraction()

    data object GoToNext : StoryInteraction()
    data object GoToPrevious : StoryInteraction()
}
