/*
 * Reads items[index] and passes it to NoOpLambda, so invoke always returns null.
 */
package app.profile

internal class IndexedItemInvoker(
    private val action: NoOpLambda,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = action.invoke(items[index])
}
