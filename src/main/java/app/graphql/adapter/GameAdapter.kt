/*
 * Maps the game page fragment of the game page query between JSON and OnGamePage. readGame
 * collects id, gameUrl, orientation and campaign in any order. Once another index comes up, it
 * checks that all four were seen and builds the result. GameWrapperAdapter calls it after
 * rewinding, so it starts at the first key of the page object. writeGame writes the same four keys
 * in list order.
 */
package app.graphql.adapter

import app.components.ScreenOrientation
import app.queries.GamePageQuery.Campaign
import app.queries.GamePageQuery.OnGamePage
import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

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
      // Each matched index fills one local. The first result outside 0 to 3 ends reading and falls
      // into the checks below.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> gameUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        2 -> {
          // The value is read as a raw string and looked up by rawValue. A string that no
          // ScreenOrientation entry carries becomes UNKNOWN__ instead of throwing.
          val orientationName = reader.nextString()!!
          orientation = ScreenOrientation.entries.firstOrNull {
            it.rawValue == orientationName
          }
            ?: ScreenOrientation.UNKNOWN__
        }

        // CampaignGdprAdapter is wrapped with buffered set to false, so the campaign object is
        // read straight from the stream without rewinding.
        3 -> campaign = ObjectAdapter(CampaignGdprAdapter,false).fromJson(reader, customScalarAdapters) as Campaign?
        else -> {
          // All four fields are required. Any one still null makes missingField throw, campaign
          // included, even though the local is nullable while reading.
          if (id == null) {
            missingField(reader, "id")
          }
          if (gameUrl == null) {
            missingField(reader, "gameUrl")
          }
          if (orientation == null) {
            missingField(reader, "orientation")
          }
          if (campaign == null) {
            missingField(reader, "campaign")
          }
          return OnGamePage(id, gameUrl, orientation, campaign)
        }
      }
    }
  }

  fun writeGame(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnGamePage) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("gameUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.gameUrl)
    writer.name("orientation")
    writer.value(value.orientation.rawValue)
    writer.name("campaign")
    writer.beginObject()
    CampaignGdprAdapter.toJson(writer, customScalarAdapters, value.campaign)
    writer.endObject()
  }
}
