package app.sheet

import d1.o2_2

/**
 * Being suspend, the close button can only start this inside a launched coroutine.
 */
public suspend fun OptionsMenuCoroutine(selector: o2_2) {
    selector.b()
}
