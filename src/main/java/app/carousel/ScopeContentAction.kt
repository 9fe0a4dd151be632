package app.carousel

import n1.a_2
import s0.z

/**
 * Each call builds a new ItemContentAction from the same fields, so repeated calls add repeated
 * items.
 */
class ScopeContentAction(
    val itemId: Long,
    val index: Int,
    val options: List<*>,
    val onClick: (Int, Long) -> Unit
) : Function1<z, Unit> {
    override fun invoke(scope: z) {
        val content = ItemContentAction(itemId, index, options, onClick)
        // Adds one item with the default key and content type
        z.d(scope, null, a_2(-1231891750, true, content), 3)
    }
}
