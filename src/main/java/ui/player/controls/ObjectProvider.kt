package ui.player.controls

import cw.j0_2

/**
 * Provider function that returns the result of [j0_2.b] on every call.
 */
internal object ObjectProvider : Function0<Any?> {
    /**
     * Keeps no state of its own; every call goes back to j0_2.b.
     */
    override fun invoke(): Any?
    {
        val instance = j0_2.b()
        return instance
    }
}
