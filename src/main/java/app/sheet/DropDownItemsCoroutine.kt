package app.sheet

import d1.o2_2

/**
 * Being suspend, this can only run inside a coroutine or another suspend function.
 */
suspend fun DropDownItemsCoroutine(selector: o2_2) {
    selector.b()
}
