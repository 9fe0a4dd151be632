/*
 * Reading version runs init, building ThemePage with identifiable and page interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object ThemePageSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("ThemePage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
