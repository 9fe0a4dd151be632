/*
 * A stand-in for the broadcaster's content API, for running and testing the app here: a small
 * GraphQL server on loopback that answers the app's own operations from the data set in
 * stubs/contentapi/data (see ContentApi and ContentData). It serves the two addresses of the app's
 * Environment, /video-api/graphql/v1 and /video-api/graphql/public/v1, with the GraphQL-over-HTTP
 * JSON body {query, operationName, variables} by POST, or the same as query parameters by GET.
 *
 * Start: ContentApiServer.main(PORT, FOLDER), PORT 0 for any free port, FOLDER the folder holding
 * schema.graphqls and data/ (stubs/contentapi); tests use start() and stop().
 */
package stubs.contentapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock

class ContentApiServer(folder: File, private val requestedPort: Int = 0, clock: Clock = Clock.systemDefaultZone()) {

    val api = ContentApi(folder, clock)

    private var server: HttpServer? = null

    /** The port it listens on, once started. */
    val port: Int get() = server?.address?.port ?: requestedPort

    /** The address to put in place of the app's graphqlEndpoint. */
    val endpoint: String get() = "http://127.0.0.1:$port$PATH"

    val publicEndpoint: String get() = "http://127.0.0.1:$port$PUBLIC_PATH"

    fun start(): ContentApiServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        http.createContext(PATH) { handle(it) }
        http.createContext(PUBLIC_PATH) { handle(it) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path.trimEnd('/')
            if (path != PATH && path != PUBLIC_PATH) return respond(exchange, 404, mapOf("errors" to listOf(mapOf("message" to "Not found"))))
            val request: Map<String, Any?> = try {
                when (exchange.requestMethod) {
                    "POST" -> PlainJson.parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) as? Map<String, Any?> ?: emptyMap()
                    "GET" -> queryParameters(exchange.requestURI.rawQuery).mapValues { (name, value) ->
                        if (name == "variables" || name == "extensions") PlainJson.parse(value) else value
                    }
                    else -> return respond(exchange, 405, mapOf("errors" to listOf(mapOf("message" to "Use GET or POST"))))
                }
            } catch (e: Exception) {
                return respond(exchange, 400, mapOf("errors" to listOf(mapOf("message" to "Bad request body: ${e.message}"))))
            }
            val query = request["query"] as? String
                ?: return respond(exchange, 400, mapOf("errors" to listOf(mapOf("message" to "No query in the request"))))
            val result = api.execute(query, request["operationName"] as? String, request["variables"] as? Map<String, Any?>)
            respond(exchange, 200, result)
        }
    }

    private fun queryParameters(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            URLDecoder.decode(pair.substringBefore('='), "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }

    private fun respond(exchange: HttpExchange, status: Int, body: Any?) {
        val bytes = PlainJson.write(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val PATH = "/video-api/graphql/v1"
        const val PUBLIC_PATH = "/video-api/graphql/public/v1"

        /** Arguments: PORT (0 = any free port) and FOLDER (stubs/contentapi). Runs until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 0
            val folder = File(args.getOrNull(1) ?: "stubs/contentapi")
            val server = ContentApiServer(folder, port).start()
            println("Content API stand-in on ${server.endpoint} and ${server.publicEndpoint}")
        }
    }
}
