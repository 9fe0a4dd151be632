package app.components

/**
 * The init block runs on the first read of version, not before.
 */
object ThemePageSpec {
    val version: Int = 0

    init {
        qh.j0_2("ThemePage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
