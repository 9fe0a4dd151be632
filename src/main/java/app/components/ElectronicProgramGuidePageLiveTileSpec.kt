package app.components

object ElectronicProgramGuidePageLiveTileSpec {
    /**
     * Reading StandaloneTileDefinition.interfaceType here initializes its holder first, if needed.
     */
    val definition = qh.j0_2("ElectronicProgramGuidePageLiveTile", listOf(IComponentDefinition.type, IIdentifiableType.type, StandaloneTileDefinition.interfaceType))
}
