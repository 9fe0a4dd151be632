package app.graphql.adapter

import app.components.ScreenOrientation
import app.queries.GamePageQuery.Campaign
import app.queries.GamePageQuery.OnGamePage
import app.media.f_2
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

/**
 * Holds the GamePage fields that GameWrapperAdapter reads from the object it already opened for
 * __typename.
 */
internal object GameAdapter {
  private val FIELD_NAMES = listOf("id", "gameUrl", "orientation", "campaign")
  fun readGame(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OnGamePage {
    var id: String? = null
    var gameUrl: String? = null
    var orientation: ScreenOrientation? = null
    var campaign: Campaign? = null
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> id = Adapters.a.fromJson(reader, customScalarAdapters) as String
        1 -> gameUrl = Adapters.a.fromJson(reader, customScalarAdapters) as String
        2 -> {
          val orientationName = reader.A()!!
          // Unknown orientation strings become UNKNOWN__ instead of throwing.
          orientation = ScreenOrientation.entries.firstOrNull {
            it.rawValue == orientationName
          }
            ?: ScreenOrientation.UNKNOWN__
        }

        // Although typed Campaign?, campaign is still required, because a null value reaches the
        // f_2.Q check below.
        3 -> campaign = ObjectAdapter(CampaignGdprAdapter,false).fromJson(reader, customScalarAdapters) as Campaign?
        else -> {
          // All four fields are checked, so unlike the search page none of them may be absent.
          if (id == null) {
            f_2.Q(reader, "id")
          }
          if (gameUrl == null) {
            f_2.Q(reader, "gameUrl")
          }
          if (orientation == null) {
            f_2.Q(reader, "orientation")
          }
          if (campaign == null) {
            f_2.Q(reader, "campaign")
          }
          return OnGamePage(id, gameUrl, orientation, campaign)
        }
      }
    }
  }

  fun writeGame(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnGamePage) {
    writer.M1("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.M1("gameUrl")
    Adapters.a.toJson(writer, customScalarAdapters, value.gameUrl)
    writer.M1("orientation")
    writer.W(value.orientation.rawValue)
    writer.M1("campaign")
    // campaign is written directly through CampaignGdprAdapter, between q() and m(), while reading
    // goes through ObjectAdapter. Keep the two sides in step.
    writer.q()
    CampaignGdprAdapter.toJson(writer, customScalarAdapters, value.campaign)
    writer.m()
  }
}
