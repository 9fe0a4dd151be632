package app.dynamicpage

import x2.a0_2
import x2.w_2
import x2.x_2

/**
 * Marks exactly the tabs whose id equals selectedId as active. An unknown id still sets activeId
 * but leaves no tab active.
 */
fun selectionReducer(selectedId: String) = { state: PageState ->
    state.copy(
        activeId = selectedId,
        items = state.items.map {
            it.copy(active = it.id == selectedId)
        },
    )
}

fun semanticsReducer(label: String) = { scope: a0_2 ->
    w_2.f(scope, label)
    w_2.g(scope, 0)
    x_2.a(scope)
    w_2.i(scope, "profile_switch_to_kids_zone_button")
}
