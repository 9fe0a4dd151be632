/*
 * A stand-in for the broadcaster's push registration service (the DDT service's
 * POST push/registration/vrtnu), for running and testing the app here: a small HTTP server on
 * loopback that keeps each device registration it receives (the FCM token and its topics) in the
 * order they came. The app reaches it through its setting ddt_api_url (EnvironmentDefinition).
 *
 * Start: PushServiceServer.main(PORT), PORT 0 for any free port; tests use start() and stop().
 */
package stubs.pushservice

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class PushServiceServer(private val requestedPort: Int = 0) {

    /** One registration as received: whether it came with the user's access token, and the JSON body. */
    data class Registration(val authorization: String?, val body: String)

    private var server: HttpServer? = null

    /** The registrations received, oldest first. */
    val registrations: MutableList<Registration> = CopyOnWriteArrayList()

    val port: Int get() = server?.address?.port ?: requestedPort

    fun start(): PushServiceServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        http.createContext("/$PATH") { handle(it) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            if (it.requestMethod != "POST" || it.requestURI.path.trimEnd('/') != "/$PATH") {
                it.sendResponseHeaders(404, -1)
                return
            }
            val body = it.requestBody.readBytes().toString(Charsets.UTF_8)
            registrations += Registration(it.requestHeaders.getFirst("Authorization"), body)
            it.sendResponseHeaders(204, -1)
        }
    }

    companion object {
        const val PATH = "push/registration/vrtnu"

        @JvmStatic
        fun main(args: Array<String>) {
            val server = PushServiceServer(args.getOrNull(0)?.toInt() ?: 0).start()
            println("Push registration stand-in on http://127.0.0.1:${server.port}/$PATH")
        }
    }
}
