package app.components

import com.apollographql.apollo.api.*
object ElectronicProgramGuidePageLiveTileSpec {
    /**
     * Reading StandaloneTileDefinition.interfaceType here initializes its holder first, if needed.
     */
    val definition = app.graphql.objectType("ElectronicProgramGuidePageLiveTile", listOf(IComponentDefinition.type, IIdentifiableType.type, StandaloneTileDefinition.interfaceType))
    /** The same schema type as [definition], under the name some callers use. */
    val objectType get() = definition
}
