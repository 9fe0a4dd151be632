/*
 * A stand-in for the ad server that the content's ad tags name (a VAST ad server), for running and
 * testing the app here: a small HTTP server on loopback that records each ad request and answers it
 * with the VAST document it is given (by default an empty one: no ads, the content plays). The app
 * reaches it through its setting ad_server_url (app.player2.AdServerSetting), which keeps the ad
 * tag's path and query (the consent parameter with them).
 *
 * Tests use AdServer().start(), baseUrl, requests and stop().
 */
package stubs.adserver

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class AdServer(var vast: String = EMPTY_VAST) {

    /** An ad request: its path and its raw (encoded) query. */
    data class Request(val path: String, val query: String?)

    val requests = CopyOnWriteArrayList<Request>()

    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: 0

    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): AdServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange ->
            exchange.use {
                requests += Request(exchange.requestURI.path, exchange.requestURI.rawQuery)
                val bytes = vast.toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "application/xml; charset=utf-8")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    companion object {
        const val EMPTY_VAST = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><VAST version=\"4.0\"/>"
    }
}
