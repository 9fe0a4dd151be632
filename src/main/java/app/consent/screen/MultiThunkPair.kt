/*
 * Runs an action on two stored values, picking the branch from the integer kind. Branches launch
 * collapse animations for a sheet or a modal menu in a given coroutine scope, ask a list view
 * model to load a list, or start work in a coroutine context. Each branch casts first and second
 * to the types its kind expects.
 */
package app.consent.screen

import androidx.compose.foundation.gestures.AnchoredDraggableState
import app.paging.ListViewModel
import java.util.LinkedHashSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiThunkPair(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 ->
                run {
                    val collapseMenuCoroutine = CollapseMenuCoroutine(second as AnchoredDraggableState<SheetState>)
                    (first as CoroutineScope).launch(block = collapseMenuCoroutine)
                }
            1 -> {
                val menuState = second as AnchoredDraggableState<OnePlayerModalState>
                (first as CoroutineScope).launch(block = CollapseNavigationEffect(menuState))
                Unit
            }
            2 -> {
                (first as ListViewModel).loadList(second as String)
                Unit
            }
            3 ->
                io.ktor.utils.io.g_2
                    .e(cw.j1_2.a, first as CoroutineContext, jt.g_2.a(second as xt.d_2, null), 2)
                    .a
            else -> {
                val cache = first as zh.j
                val value = cache.e.value as yh.d_2
                // When the entry map of the cache's current value is empty, the branch returns
                // this new empty LinkedHashSet.
                val set = LinkedHashSet<Any?>()
                val iterator = value.c.entries.iterator()
                if (iterator.hasNext()) {
                    iterator.next().value as yh.d_2.a_2
                    throw NullPointerException()
                }
                set
            }
        }
}
