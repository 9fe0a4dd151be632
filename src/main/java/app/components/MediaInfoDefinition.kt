/*
 * Builds the MediaInfo component object type with the IComponentDefinition and IIdentifiableType
 * interfaces; reading version runs this init.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object MediaInfoDefinition {
    val version = 0

    init {
        j0_2(
            "MediaInfo",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
            )),
        )
    }
}
