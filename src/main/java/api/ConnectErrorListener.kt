/*
 * Reports any connect error through onError as one fixed message, ignoring the socket's own error
 * arguments.
 */
package api

import io.socket.emitter.Emitter

internal class ConnectErrorListener(
    private val socket: SocketController,
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        socket.onError("We konden geen verbinding maken het moederschip")
    }

}
