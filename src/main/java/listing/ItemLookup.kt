/*
 * Serves as the key function for lazy items: the key for an index is whatever the renderer returns
 * for that index and its item.
 */
package listing

import app.compose.screens.ContentItem
import app.main2.ContextDefinitions

internal class ItemLookup(
    private val renderer: ContextDefinitions,
    private val items: List<ContentItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items makes the list lookup throw.
        return this.renderer.invoke(index, this.items[index]) as Any
    }
}
