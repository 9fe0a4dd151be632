package app.consent.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import be.zaltator.vrtnu.data.models.PlayerMode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import app.platform.InlinePlayerView
import app.playback3.OnePlayerHolder
import app.queries.StoryPageQuery

class ContentMapper(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 ->
            {
              // x2.w_2.j(receiver): a no-argument semantics property, read as heading() (a guess).
              (p1 as SemanticsPropertyReceiver).heading()
              Unit
            }
      1 ->
            {
              // The stories page mapping of StoryRepository (the fuller copy of this mapping).
              (p1 as StoryPageQuery.Data).toStoryPageModel()
            }
      2 ->
            {
              val inlinePlayerView = p1 as InlinePlayerView
              // The holder is detached before this view is released.
              OnePlayerHolder.attachView(null)
              InlinePlayerView.release(inlinePlayerView)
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
              val entry = p1 as Map.Entry<String, JsonElement>
              val key = entry.key
              val value = entry.value
              val builder = StringBuilder()
              // The key is written quoted (as JSON prints a string), then ':' and the value's string
              // form are appended.
              builder.append(JsonPrimitive(key).toString())
              builder.append(':').append(value).toString()
            }
    }
  }
}
