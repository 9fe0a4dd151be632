/*
 * Holds the CampaignInfo schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object CampaignInfoSpec {
    val definition = app.graphql.objectType("CampaignInfo", emptyList())
}
