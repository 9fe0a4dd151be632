/*
 * Maps an index to action applied to items[index]; indexes outside items throw.
 */
package app.profile

internal class IndexedItemMapper(
    private val action: Function1<Any?, Any?>,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = action.invoke(items[index])
}
