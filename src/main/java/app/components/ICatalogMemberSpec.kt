package app.components

object ICatalogMemberSpec {
    /**
     * Evaluated once, the first time ICatalogMemberSpec is accessed.
     */
    val definition = qh.f0_2("ICatalogMember", listOf(IIdentifiableType.type))
}
