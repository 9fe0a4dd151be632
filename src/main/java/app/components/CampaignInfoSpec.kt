package app.components

object CampaignInfoSpec {
    /**
     * Built lazily, when CampaignInfoSpec is first accessed, then kept.
     */
    val definition = qh.j0_2("CampaignInfo", emptyList())
}
