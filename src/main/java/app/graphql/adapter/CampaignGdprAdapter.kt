package app.graphql.adapter

import app.queries.GamePageQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

public object CampaignGdprAdapter : a_2<GamePageQuery.Campaign> {
  /**
   * Position matters: the first name feeds branch 0 (campaignId) and the second feeds branch 1
   * (gdprTitle).
   */
  public val RESPONSE_NAMES: List<String> = listOf("campaignId", "gdprTitle")

  override fun b(reader: f_2, customScalarAdapters: w_2): GamePageQuery.Campaign {
    var campaignId: String? = null
    var gdprTitle: String? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> campaignId = b_2.a.b(reader, customScalarAdapters)
        1 -> gdprTitle = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field left null goes to the fallback with its own key name rather than reaching Campaign
    // as null.
    return GamePageQuery.Campaign(
      campaignId = campaignId ?: av.f_2.Q(reader, "campaignId"),
      gdprTitle = gdprTitle ?: av.f_2.Q(reader, "gdprTitle")
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: GamePageQuery.Campaign) {
    writer.M1("campaignId")
    b_2.a.a(writer, customScalarAdapters, value.campaignId)

    writer.M1("gdprTitle")
    b_2.a.a(writer, customScalarAdapters, value.gdprTitle)
  }
}
