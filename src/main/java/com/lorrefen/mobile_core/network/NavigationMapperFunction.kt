/*
 * Chooses its behaviour by kind, the only state it holds. Kind 1 maps a pill-navigation query
 * result into PillNavigation. Kind 4 registers a singleton ApplicationService definition on a
 * module. Kind 0 delegates to SourcepointClient, kind 5 passes an empty string to x2.w_2.f, kinds
 * 2 and 3 do nothing, and any other kind registers five JSON element names on a builder.
 */
package com.lorrefen.mobile_core.network

import androidx.media3.session.q7_2
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.PillNavigation
import be.zaltator.vrtnu.data.models.PillNavigationItem
import definitions.ApplicationServiceDefinition
import mapper.toAction
import mapper.toIcon
import mapper.toLinkAction
import app.queries.PillNavigationQuery
import services.ApplicationService

/**
 * Callback whose behaviour is selected by [kind].
 */
class NavigationMapperFunction(
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * The application argument is not used; this constructor only selects kind 4.
     */
    constructor(application: MainApplication) : this(4)

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> SourcepointClient.e(o as mt.a_2)
        1 -> {
            val data = o as PillNavigationQuery.Data
            var navigation: PillNavigation? = null
            val onPillNavigation = data.page?.navigation?.onPillNavigation
            if (onPillNavigation != null) {
                // Items with neither a pill nor a menu are dropped, so the pill read with !!
                // further down cannot be null there.
                val items = onPillNavigation.items.filter { it.pill != null || it.menu != null }
                val pillItems = items.map { item ->
                    val menu = item.menu
                    // When an item has both, the menu is used and the pill is ignored.
                    if (menu != null) {
                        val entries = menu.entries.map { entry ->
                            val fragment = entry.pillFragment
                            PillNavigationItem(
                                id = fragment.id,
                                title = fragment.title ?: "",
                                active = fragment.active,
                                description = fragment.description,
                                action = fragment.link?.linkFragment?.toLinkAction(),
                                icons = fragment.icons?.map { it.iconFragment.toIcon() },
                                label = fragment.title,
                            )
                        }
                        // The active entry, or else the first one, stands for the whole menu.
                        val selected = entries.firstOrNull { it.active } ?: entries.first()
                        // For a menu titled Sports with entries A inactive and B active, the
                        // result is B with active false, label Sports and items A and B.
                        selected.copy(active = false, label = menu.title, items = entries)
                    } else {
                        val pill = item.pill!!
                        PillNavigationItem(
                            id = item.id,
                            title = pill.title ?: "",
                            active = pill.active,
                            description = pill.description,
                            action = pill.action?.actionFragment?.toAction(),
                            icons = pill.icons?.map { it.iconFragment.toIcon() },
                            items = emptyList(),
                        )
                    }
                }
                navigation = PillNavigation(pillItems)
            }
            // Null when the page, its navigation or the pill variant is absent.
            navigation
        }
        2 -> Unit
        3 -> Unit
        4 -> {
            val module = o as jy.a_2
            val definition = ApplicationServiceDefinition()
            val definitionKind = gy.b_2.Singleton
            val type = ApplicationService::class
            val scopeQualifier: ly.a_2 = my.b_2.c
            val factory: hy.d_2 = q7_2.a(gy.a_2(scopeQualifier, type, definition, definitionKind), module)
            // The factory is built either way but is added to module.c only when module.a is true.
            if (module.a) {
                module.c.add(factory)
            }
            Unit
        }
        5 -> {
            val receiver = o as x2.a0_2
            // The string passed here is always empty, unlike ClientDispatchFunction kind 3, which
            // passes the captured text.
            x2.w_2.f(receiver, "")
            Unit
        }
        else -> {
            val builder = o as uw.a_2
            val primitive = xw.m_2()
            // Five element names are registered on the builder in this order, and each value goes
            // through xw.o_2.
            uw.a_2.a(builder, "JsonPrimitive", xw.o_2(primitive))
            val jsonNull = mf.o_2(2)
            uw.a_2.a(builder, "JsonNull", xw.o_2(jsonNull))
            val literal = re.g_2(1)
            uw.a_2.a(builder, "JsonLiteral", xw.o_2(literal))
            val jsonObject = mf.q_2(1)
            uw.a_2.a(builder, "JsonObject", xw.o_2(jsonObject))
            val jsonArray = ws.a_2(1)
            uw.a_2.a(builder, "JsonArray", xw.o_2(jsonArray))
            Unit
        }
    }
}

/** Kind 4 is the Koin module of the application services; this short name stands at its callers. */
typealias d_2 = NavigationMapperFunction
