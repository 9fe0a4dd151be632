/*
 * Holds the IPageHeader interface, built on IComponentDefinition and IIdentifiableType;
 * PageHeaderDefinition implements it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.interfaceType as f0_2

object IPageHeaderDefinition {
    val interfaceType = f0_2(
        "IPageHeader",
        listOf(*arrayOf(
            IComponentDefinition.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
