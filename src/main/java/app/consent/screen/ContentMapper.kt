package app.consent.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import be.zaltator.vrtnu.data.models.Interaction
import be.zaltator.vrtnu.data.models.Page
import be.zaltator.vrtnu.data.models.PlayerMode
import be.zaltator.vrtnu.data.models.Story
import app.mappers.toImpression
import app.platform.InlinePlayerView
import app.playback3.OnePlayerHolder
import app.queries.StoryPageQuery
import app.mapper.toEbaTriggers
import app.mapper.toIcon
import app.mapper.toLinkAction

class ContentMapper(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 ->
            {
              x2.w_2.j(p1 as SemanticsPropertyReceiver)
              Unit
            }
      1 ->
            {
              val data = p1 as StoryPageQuery.Data
              val page = data.page
              val title = page?.onStoriesPage?.title ?: ""
              // Only the first component's stories list is read. Any missing level yields an empty
              // list instead of failing.
              val stories = page?.onStoriesPage?.components?.getOrNull(0)?.content?.storiesList?.items?.map { item ->
                val tile = item?.node?.storyTile
                val story = tile?.action?.target?.player?.content?.media?.story
                // A missing id or image falls back to an empty string, so every item still
                // produces a Story.
                val id = tile?.id ?: ""
                val imageUrl = story?.images?.firstOrNull()?.url ?: ""
                val linkTitle = tile?.links?.firstOrNull()?.title
                val link = tile?.links?.firstOrNull()?.action?.link?.let { toLinkAction(it) }
                // This stays null, rather than empty, when the story or its interaction group is
                // absent.
                val interactions = story?.interactions?.group?.items?.map { entry ->
                  val text = entry.interaction.title.text
                  val icon = toIcon(entry.interaction.icon.name)
                  Interaction(entry.interaction.selected, text, icon, entry.interaction.id)
                }
                val ebaTriggers = story?.tracking?.ebaTrackingData?.let { toEbaTriggers(it) }
                Story(id, imageUrl, linkTitle, link, ebaTriggers, interactions)
              } ?: emptyList()
              val impression = page?.onStoriesPage?.trackingData?.ebaTrackingData
                ?.let { toEbaTriggers(it) }
                ?.let { toImpression(it) }
              Page.Story(title, stories, impression)
            }
      2 ->
            {
              val inlinePlayerView = p1 as InlinePlayerView
              // The holder is detached before this view is released.
              OnePlayerHolder.attachView(null)
              inlinePlayerView.release()
              Unit
            }
      3 ->
            {
              // The string is not used. The result is always AudioOnDemand.
              p1 as String
              PlayerMode.Content.AudioOnDemand
            }
      4 ->
            {
              p1 as Int
              "Downloads"
            }
      5 ->
            {
              p1 as SemanticsPropertyReceiver
              Unit
            }
      else ->
            {
              val entry = p1 as Map.Entry<String, xw.k_2>
              val key = entry.key
              val value = entry.value
              val builder = StringBuilder()
              // The key is written by yw.u0_2.a, then ':' and the value's string form are
              // appended.
              yw.u0_2.a(builder, key)
              builder.append(':').append(value).toString()
            }
    }
  }
}
