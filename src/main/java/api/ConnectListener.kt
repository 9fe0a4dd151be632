/*
 * Passes the socket's connect event on to the controller's onConnect callback and ignores its
 * arguments.
 */
package api

import io.socket.emitter.Emitter

internal class ConnectListener(
    private val socket: SocketController,
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        socket.onConnect()
    }

}
