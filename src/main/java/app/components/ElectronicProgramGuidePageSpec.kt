/*
 * Reading version initializes this object, building ElectronicProgramGuidePage with identifiable
 * and page interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object ElectronicProgramGuidePageSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("ElectronicProgramGuidePage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
