/*
 * Single-method contract for dispatching an ErrorEvent from the content player.
 */
package com.valsafen.android.internal.player

import com.valsafen.android.api.event.player.ErrorEvent

interface ContentPlayerErrorDispatcher {
    fun dispatchErrorEvent(event: ErrorEvent)
}
