/*
 * Forwards each socket event's raw argument array, unchanged, to the controller's onEvent
 * callback.
 */
package api

import io.socket.emitter.Emitter

internal class ArgsListener(
    private val socket: SocketController,
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        socket.onEvent(args)
    }

}
