/*
 * Passes the socket's disconnect event on to the controller's onDisconnect callback and ignores
 * its arguments.
 */
package api

import io.socket.emitter.Emitter

internal class DisconnectListener(
    private val socket: SocketController,
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        socket.onDisconnect()
    }

}
