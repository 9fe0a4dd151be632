/*
 * Immutable stories-screen snapshot holding the loaded stories, play and mute flags, and optional
 * page id, shown emoji and impression trigger.
 */
package app.compose

import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.Story

data class StoriesState(
    val stories: List<Story>,
    val isPlaying: Boolean,
    val ebaImpression: EbaTrigger.Impression? = null,
    val pageId: String? = null,
    val shownEmoji: String? = null,
    val isMuted: Boolean = false,
) {
    /**
     * Lists the same fields as the generated text, but under the label State.
     */
    override fun toString(): String =
        "State(stories=$stories, isPlaying=$isPlaying, ebaImpression=$ebaImpression, pageId=$pageId, shownEmoji=$shownEmoji, isMuted=$isMuted)"
}
