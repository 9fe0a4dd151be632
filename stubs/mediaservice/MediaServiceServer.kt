/*
 * A stand-in for the broadcaster's media services, for running and testing the app here: a small
 * HTTP server on loopback (the JDK's HttpServer) that answers the player's REST calls from the data
 * set in stubs/mediaservice/data/media.json:
 * - the video aggregator (base MEDIA_PATH): POST tokens (a player token that holds for an hour) and
 *   GET videos/{mediaReference}?vrtPlayerToken=&client= (a video's or a channel's streams, its DRM
 *   token and skin type "vod"/"live"; the data set's error codes as the service's JSON error; 401
 *   for an unknown token, 404 for an unknown reference);
 * - the now-on-air service (base WELSANOR_PATH): GET welsanor?channelCode= (the song on air and the
 *   one before, windows given relative to now as "@now-SECONDS"/"@now+SECONDS");
 * - the resume points (base DDT_PATH): GET/POST resumepoints/{mediaId} and POST
 *   resumepoints/live/{mediaId}, kept in memory per user token.
 * Stream addresses of the data set that start with "/" are served under this server's address, so
 * the player's requests for them come here too: a DASH manifest (manifest.mpd; a live channel's is
 * dynamic, an hour since it started with ten minutes to seek back, and tells the server's time; a
 * video's has its Dutch subtitles as a WebVTT file and an audio description track beside its audio)
 * and the subtitles; the init and media segments that the manifest names (made by [Segments]: a
 * grey picture and silence), other stream files answer 404.
 * Every request is recorded in [requests]. The app reaches it through its setting media_service_url
 * (player.config.MediaServiceSetting). Start: MediaServiceServer.main(PORT, FOLDER); tests use
 * start() and stop().
 */
package stubs.mediaservice

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.time.Duration
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MediaServiceServer(folder: File, private val requestedPort: Int = 0, private val clock: Clock = Clock.systemUTC()) {

    /** One request as it came in: method, path, query parameters, body and Authorization header. */
    data class Request(val method: String, val path: String, val query: Map<String, String>, val body: String, val authorization: String = "")

    private val data: JsonObject = Json.parseToJsonElement(File(folder, "data/media.json").readText()).jsonObject
    private val tokens = ConcurrentHashMap<String, Long>()
    private val resumePoints = ConcurrentHashMap<String, JsonObject>()
    val requests = CopyOnWriteArrayList<Request>()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: requestedPort

    /** The value for the app's setting media_service_url. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): MediaServiceServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        http.createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** The resume point kept for [mediaId] under the user token [authorization], or null. */
    fun resumePoint(authorization: String, mediaId: String): JsonObject? = resumePoints["$authorization|$mediaId"]

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                URLDecoder.decode(pair.substringBefore('='), "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
            requests += Request(exchange.requestMethod, path, query, body, auth)
            val method = exchange.requestMethod
            when {
                method == "POST" && path == "${MEDIA_PATH}tokens" -> respond(exchange, 200, newToken())
                method == "GET" && path.startsWith("${MEDIA_PATH}videos/") ->
                    video(exchange, path.removePrefix("${MEDIA_PATH}videos/"), query["vrtPlayerToken"])
                method == "GET" && path == "${WELSANOR_PATH}welsanor" -> nowPlaying(exchange, query["channelCode"])
                path.startsWith("${DDT_PATH}resumepoints/") -> resumePoint(exchange, method, auth, path.removePrefix("${DDT_PATH}resumepoints/"), body)
                method == "GET" && path.startsWith("/streams/") -> stream(exchange, path.removePrefix("/streams/"))
                else -> respond(exchange, 404, error("VIDEO_NOT_FOUND", "Nothing at $path"))
            }
        }
    }

    private fun newToken(): JsonObject {
        val token = UUID.randomUUID().toString()
        val expires = clock.instant().plus(Duration.ofHours(1))
        tokens[token] = expires.toEpochMilli()
        return buildJsonObject {
            put("vrtPlayerToken", token)
            put("expirationDate", expires.toString())
        }
    }

    private fun video(exchange: HttpExchange, reference: String, token: String?) {
        val expires = token?.let { tokens[it] }
        if (expires == null || expires < clock.millis()) return respond(exchange, 401, error("UNKNOWN", "The player token is unknown or expired"))
        (data["errors"] as JsonObject)[reference]?.let { return respond(exchange, 403, it) }
        val video = (data["videos"] as JsonObject)[reference] as? JsonObject
            ?: return respond(exchange, 404, error("VIDEO_NOT_FOUND", "No video $reference"))
        val targets = (video["targetUrls"] as JsonArray).map { target ->
            val url = target.jsonObject["url"]!!.jsonPrimitive.content
            JsonObject(target.jsonObject + ("url" to JsonPrimitive(if (url.startsWith("/")) baseUrl + url else url)))
        }
        respond(exchange, 200, JsonObject(video + ("targetUrls" to JsonArray(targets))))
    }

    /** A stream's files: its DASH manifest, its subtitles, its segments. */
    private fun stream(exchange: HttpExchange, file: String) {
        val id = file.substringBefore('/')
        val video = (data["videos"] as JsonObject)["stream-$id"] as? JsonObject
        when {
            video == null -> respond(exchange, 404, error("VIDEO_NOT_FOUND", "No stream $id"))
            file.endsWith("/manifest.mpd") -> respondText(exchange, "application/dash+xml", manifest(video))
            file.endsWith("/subtitles.nl.vtt") -> respondText(exchange, "text/vtt", "WEBVTT\n\n00:00:00.000 --> 10:00:00.000\n${video["title"]?.jsonPrimitive?.content}\n")
            file.endsWith("/init.mp4") -> respondMedia(exchange, file, Segments.init("/video/" in file))
            file.endsWith(".m4s") -> respondMedia(exchange, file, Segments.media("/video/" in file, file.substringAfterLast('/').removeSuffix(".m4s").toLong()))
            else -> respond(exchange, 404, error("VIDEO_NOT_FOUND", "No $file"))
        }
    }

    private fun manifest(video: JsonObject): String {
        val live = video["skinType"]?.jsonPrimitive?.content == "live"
        val now = clock.instant()
        val audioOnly = video["aspectRatio"] is JsonNull
        val template = { kind: String -> "<SegmentTemplate timescale=\"1000\" duration=\"${Segments.SEGMENT_MS}\" startNumber=\"1\" initialization=\"$kind/init.mp4\" media=\"$kind/\$Number\$.m4s\"/>" }
        val audio = { id: String, role: String, label: String -> """
    <AdaptationSet id="$id" contentType="audio" mimeType="audio/mp4" codecs="mp4a.40.2" lang="nl">
      <Role schemeIdUri="urn:mpeg:dash:role:2011" value="$role"/>
      <Label>$label</Label>
      ${template("audio-$id")}
      <Representation id="audio-$id" bandwidth="128000" audioSamplingRate="48000"/>
    </AdaptationSet>""" }
        val video720 = """
    <AdaptationSet id="1" contentType="video" mimeType="video/mp4" codecs="avc1.64001f" width="1280" height="720" frameRate="25">
      ${template("video")}
      <Representation id="video-720" bandwidth="2000000"/>
    </AdaptationSet>"""
        val subtitles = """
    <AdaptationSet id="4" contentType="text" mimeType="text/vtt" lang="nl">
      <Role schemeIdUri="urn:mpeg:dash:role:2011" value="subtitle"/>
      <Representation id="subtitles-nl" bandwidth="256"><BaseURL>subtitles.nl.vtt</BaseURL></Representation>
    </AdaptationSet>"""
        val head = if (live) {
            "type=\"dynamic\" availabilityStartTime=\"${now.minusSeconds(3600)}\" publishTime=\"$now\" minimumUpdatePeriod=\"PT30S\" timeShiftBufferDepth=\"PT10M\" maxSegmentDuration=\"PT2S\""
        } else {
            "type=\"static\" mediaPresentationDuration=\"PT${(video["duration"]?.jsonPrimitive?.content?.toLongOrNull() ?: 0L) / 1000}S\""
        }
        val sets = (if (audioOnly) "" else video720) + audio("2", "main", "Nederlands") +
            (if (live || audioOnly) "" else audio("3", "description", "Nederlandse descriptie") + subtitles)
        return """<?xml version="1.0" encoding="UTF-8"?>
<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" profiles="urn:mpeg:dash:profile:isoff-live:2011" minBufferTime="PT2S" $head>
  <Period id="0" start="PT0S">$sets
  </Period>
  ${if (live) "<UTCTiming schemeIdUri=\"urn:mpeg:dash:utc:direct:2014\" value=\"$now\"/>" else ""}
</MPD>
"""
    }

    private fun respondText(exchange: HttpExchange, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun respondMedia(exchange: HttpExchange, file: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", if ("/video/" in file) "video/mp4" else "audio/mp4")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun nowPlaying(exchange: HttpExchange, channelCode: String?) {
        val onAir = (data["nowPlaying"] as JsonObject)[channelCode.orEmpty()]
            ?: return respond(exchange, 404, error("CONTENT_NOT_FOUND", "No channel $channelCode"))
        respond(exchange, 200, atNow(onAir))
    }

    /** Replaces each "@now-SECONDS"/"@now+SECONDS" by that instant. */
    private fun atNow(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { atNow(it.value) })
        is JsonArray -> JsonArray(element.map { atNow(it) })
        is JsonPrimitive -> if (element.isString && element.content.startsWith("@now")) {
            JsonPrimitive(clock.instant().plusSeconds(element.content.removePrefix("@now").toLong()).toString())
        } else element
        else -> element
    }

    private fun resumePoint(exchange: HttpExchange, method: String, auth: String, mediaId: String, body: String) {
        if (auth.isBlank()) return respond(exchange, 401, error("CONTENT_REQUIRES_AUTHENTICATION", "No user token"))
        val key = "$auth|$mediaId"
        when (method) {
            "GET" -> resumePoints[key]?.let { respond(exchange, 200, it) } ?: respond(exchange, 404, error("CONTENT_NOT_FOUND", "No resume point for $mediaId"))
            "POST" -> {
                val input = Json.parseToJsonElement(body).jsonObject
                val at = input["at"]!!.jsonPrimitive.content.toDouble()
                val total = input["total"]!!.jsonPrimitive.content.toDouble()
                resumePoints[key] = buildJsonObject {
                    put("mediaId", mediaId.removePrefix("live/"))
                    put("at", at)
                    put("total", total)
                    put("pct", if (total > 0) (at * 100 / total).toInt() else 0)
                    put("updated", clock.millis())
                }
                respond(exchange, 200, JsonObject(emptyMap()))
            }
            else -> respond(exchange, 405, error("UNKNOWN", "Use GET or POST"))
        }
    }

    private fun error(code: String, message: String) = buildJsonObject {
        put("code", code)
        put("message", message)
    }

    private fun respond(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = (if (body is JsonNull) "" else body.toString()).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** The paths of the app's base addresses (player.config.MediaServiceSetting builds them on this server's address). */
        const val MEDIA_PATH = "/video-aggregator-web/rest/external/v2/"
        const val WELSANOR_PATH = "/welsanor/external/v1/"
        const val DDT_PATH = "/ddt/"

        /** Arguments: PORT (0 = any free port) and FOLDER (stubs/mediaservice). Runs until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = MediaServiceServer(File(args.getOrNull(1) ?: "stubs/mediaservice"), args.getOrNull(0)?.toInt() ?: 0).start()
            println("Media service stand-in on ${server.baseUrl}")
        }
    }
}
