/*
 * Backs three lambdas chosen by kind: kind 0 wraps payload and extra in a
 * StoriesDisposeEffectResult, kind 1 derives a new uc.g_2 state from a page selection, and any
 * other kind adds key and value descriptors to a uw.a_2 builder.
 */
package app.compose

import be.zaltator.vrtnu.data.models.TabNavigationItem
import f1.p1_2

class MultiFunctionLambda(
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> StoriesDisposeEffectResult(payload as ServiceHolder, extra as p1_2<*>)
            1 -> {
                val state = p1 as uc.g_2
                val categorySelection = payload as zd.g_2
                val isHomepage = categorySelection == zd.g_2.HOMEPAGE
                // extra is cast only for pages other than HOMEPAGE and EPG_GUIDE_PAGE; those two
                // get an empty title.
                val title = if (!isHomepage && categorySelection != zd.g_2.EPG_GUIDE_PAGE) {
                    (extra as uc.f_2.m_2).c
                } else {
                    ""
                }
                // Outside the homepage, flag a page that is not one of the navigation tabs.
                val isOutsideTabs = if (!isHomepage) {
                    @Suppress("UNCHECKED_CAST")
                    val tabs = state.l as Iterable<TabNavigationItem>
                    // True when state.a matches no tab's pageId, which includes an empty state.l.
                    tabs.map { it.pageId }.contains(state.a).not()
                } else {
                    false
                }
                uc.g_2.a(
                    state,
                    null,
                    title,
                    true,
                    false,
                    false,
                    false,
                    false,
                    isHomepage,
                    isOutsideTabs,
                    null,
                    null,
                    null,
                    3705
                )
            }
            else -> {
                // payload and extra must both be sw.c_2; their descriptors are added under key and
                // then value.
                val builder = p1 as uw.a_2
                uw.a_2.a(builder, "key", (payload as sw.c_2).descriptor)
                uw.a_2.a(builder, "value", (extra as sw.c_2).descriptor)
                Unit
            }
        }
    }
}
