/*
 * Converts between a JSON object holding the string fields campaignId and gdprTitle and a
 * GamePageQuery.Campaign. fromJson scans the current object's names and keeps the value of each
 * recognised one. toJson writes the two names back in a fixed order. Neither method opens or
 * closes the object, so the caller must be positioned inside it.
 */
package app.graphql.adapter

import app.queries.GamePageQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object CampaignGdprAdapter : a_2<GamePageQuery.Campaign> {
  public val RESPONSE_NAMES: List<String> = listOf("campaignId", "gdprTitle")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): GamePageQuery.Campaign {
    var campaignId: String? = null
    var gdprTitle: String? = null
    // Names may arrive in any order, and a repeated name keeps its last value. Any result other
    // than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> campaignId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> gdprTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. A null left here by an absent field goes to missingField, which
    // throws instead of building a Campaign.
    return GamePageQuery.Campaign(
      campaignId = campaignId ?: com.apollographql.apollo.api.missingField(reader, "campaignId"),
      gdprTitle = gdprTitle ?: com.apollographql.apollo.api.missingField(reader, "gdprTitle")
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: GamePageQuery.Campaign) {
    writer.name("campaignId")
    StringAdapter.toJson(writer, customScalarAdapters, value.campaignId)

    writer.name("gdprTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.gdprTitle)
  }
}
