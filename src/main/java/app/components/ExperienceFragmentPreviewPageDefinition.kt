/*
 * Builds the ExperienceFragmentPreviewPage object type with the IIdentifiableType and
 * IPageDefinition interfaces when first initialized; reading version makes that init run.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ExperienceFragmentPreviewPageDefinition {
    val version = 0

    init {
        j0_2(
            "ExperienceFragmentPreviewPage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
