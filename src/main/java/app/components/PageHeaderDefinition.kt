/*
 * Builds the PageHeader object type with the IComponentDefinition, IIdentifiableType and
 * IPageHeaderDefinition interfaces during initialization; reading version triggers it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object PageHeaderDefinition {
    val version = 0

    init {
        j0_2(
            "PageHeader",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                IPageHeaderDefinition.interfaceType,
            )),
        )
    }
}
