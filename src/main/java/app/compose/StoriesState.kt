package app.compose

import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.Story

data class StoriesState(
    val stories: List<Story>,
    val isPlaying: Boolean,
    val ebaImpression: EbaTrigger.Impression?,
    val pageId: String?,
    val shownEmoji: String?
) {
    /**
     * Prints as "State(...)" rather than "StoriesState", with every field included.
     */
    override fun toString(): String =
        "State(stories=$stories, isPlaying=$isPlaying, ebaImpression=$ebaImpression, pageId=$pageId, shownEmoji=$shownEmoji)"
}
