/*
 * Dispatches on kind to one-argument actions on target: reading a story's mediaReference by index,
 * forwarding a consent error, closing an ht.a_2, writing semantics, saving a favourite region, or
 * passing a tab list into a copied uc.g_2 state.
 */
package app.compose

import androidx.lifecycle.v0_2
import be.zaltator.vrtnu.data.models.TabNavigationItem
import com.lorrefen.cmplibrary.core.web.ConsentWebView
import com.lorrefen.cmplibrary.exception.ConsentLibExceptionK
import app.compose.screens.j1_2

class MultiInvoker(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // An index outside stories throws IndexOutOfBoundsException.
                val index = p1 as Int
                (target as StoriesState).stories[index].mediaReference
            }
            1 -> ConsentWebView.f(target as ConsentWebView, p1 as ConsentLibExceptionK)
            2 -> {
                (target as ht.a_2).close()
                Unit
            }
            3 -> {
                val receiver = p1 as x2.a0_2
                x2.w_2.f(receiver, (target as j1_2.a_2).a())
                x2.w_2.g(receiver, 0)
                Unit
            }
            4 -> {
                val item = p1 as app.sheet.VnuDropDownItem
                val value = item.c
                // Items whose value is not a zd.c_2 do nothing; for a region, its toString() is
                // saved under favoriteRegion with apply(), which writes in the background, and
                // then cw.g_2.c is called with fg.a_2.
                val region = if (value is zd.c_2) value else null
                if (region != null) {
                    val viewModel = target as fg.b_2
                    viewModel.b.a.edit().putString("favoriteRegion", region.toString()).apply()
                    cw.g_2.c(
                        v0_2.a(viewModel),
                        null,
                        null,
                        fg.a_2(viewModel, null),
                        3
                    )
                }
                Unit
            }
            else -> {
                // target must be a list of TabNavigationItem and p1 a uc.g_2, or the casts throw.
                @Suppress("UNCHECKED_CAST")
                val tabs = target as List<TabNavigationItem>
                uc.g_2.a(
                    p1 as uc.g_2,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    tabs,
                    null,
                    null,
                    3583
                )
            }
        }
    }
}
