/*
 * A stand-in for the login services and the login BFF (the broadcaster's sign-in backend behind the
 * Gigya SDK), for running and testing the app here: a small HTTP server on loopback. The app reaches
 * it through its setting login_bff_url (VrtLogin.LOGIN_BFF_URL), which then serves both the login
 * configuration and the sso/... calls. It keeps accounts, their kid profiles and PIN, and the tokens
 * it has issued, and answers:
 *  - GET  .well-known/config/{client}: the login configuration (the Gigya API key, social providers,
 *    e-mail and password rules);
 *  - GET  sso/login: the page that finishes a login in the app's web view, calling
 *    window.android.oidcLogin(result) with the JSON in its script element "login-result": from a Gigya
 *    identity signed with the API key (UID, UIDSignature, signatureTimestamp), from an id token with
 *    prompt=consent (extend scope), or from an approved kids login code (login_code);
 *  - GET  sso/autologin: a login from an id token this server issued (single sign-on), within the
 *    scopes granted to it (more scopes: interaction_required, the consent page of sso/login);
 *  - GET  sso/subprofileauth: a new kids login code;
 *  - POST sso/refresh {refresh_token, subprofile}: new tokens for the account or one of its kids;
 *  - POST sso/profileswitch [{pincode}] with the access token: whether switching back to the adult
 *    profile is allowed (no PIN set, or the right PIN); 429 after three wrong PINs.
 * Anything it does not know is refused (invalid_token, login_required, 401, 404).
 *
 * Start: LoginBffServer.main(PORT), PORT 0 for any free port; tests use start() and stop().
 */
package stubs.loginbff

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import stubs.contentapi.PlainJson
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class LoginBffServer(private val requestedPort: Int = 0) {

    /** The Gigya API key of the configuration; only identities signed with it are accepted. */
    val apiKey = "login-stand-in-key"

    /** Each request as "METHOD /path?query", in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    class Kid(val sub: String, val givenName: String, val birthdate: String)

    class Account(val uid: String, val sub: String, val email: String?, val givenName: String) {
        val kids: MutableList<Kid> = CopyOnWriteArrayList()
        var pin: String? = null
        var wrongPins = 0
    }

    /** An issued set of tokens: for the account, for one of its kids ([kidSub]), with [authType] main or child. */
    private class Session(val account: Account, val kidSub: String?, val authType: String, val scope: String)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val byAccessToken = ConcurrentHashMap<String, Session>()
    private val byRefreshToken = ConcurrentHashMap<String, Session>()
    private val byIdToken = ConcurrentHashMap<String, Session>()
    /** Kids login codes handed out, and those a parent approved for one of their kids. */
    private val kidsCodes = ConcurrentHashMap.newKeySet<String>()
    private val approvedCodes = ConcurrentHashMap<String, Pair<Account, Kid>>()

    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: requestedPort

    /** The address for the app's login_bff_url setting. */
    val url: String get() = "http://127.0.0.1:$port/"

    /** The account of a Gigya identity ("site:" + e-mail, or "provider:..."), made on first use. */
    fun account(uid: String): Account = accounts.getOrPut(uid) {
        val email = uid.removePrefix("site:").takeIf { uid.startsWith("site:") }
        Account(uid, "sub-" + sha256(uid).take(12), email, email?.substringBefore('@') ?: uid.substringBefore(':'))
    }

    /** An id token for [uid]'s account, as another app signed in on this server holds it. */
    fun idTokenFor(uid: String): String = issue(Session(account(uid), null, "main", "openid profile"))["id_token"] as String

    /** A parent approves a kids login code for one of their kids (on the web). */
    fun approveKidsCode(code: String, uid: String, kidSub: String): Boolean {
        if (code !in kidsCodes) return false
        val account = account(uid)
        val kid = account.kids.firstOrNull { it.sub == kidSub } ?: return false
        approvedCodes[code] = account to kid
        return true
    }

    fun start(): LoginBffServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        requests += exchange.requestMethod + " " + uri.path + (uri.rawQuery?.let { "?$it" } ?: "")
        val query = parameters(uri.rawQuery)
        val path = uri.path.trimEnd('/')
        when {
            exchange.requestMethod == "GET" && path.startsWith("/.well-known/config/") -> respond(exchange, 200, config())
            exchange.requestMethod == "GET" && path == "/sso/login" -> page(exchange, finishLogin(query))
            exchange.requestMethod == "GET" && path == "/sso/autologin" -> respond(exchange, 200, autoLogin(query))
            exchange.requestMethod == "GET" && path == "/sso/subprofileauth" -> {
                val code = (100000..999999).random().toString()
                kidsCodes += code
                respond(exchange, 200, mapOf("login_code" to code, "expiration_time" to Instant.now().plusSeconds(600).truncatedTo(ChronoUnit.SECONDS).toString()))
            }
            exchange.requestMethod == "POST" && path == "/sso/refresh" -> respond(exchange, 200, refresh(body(exchange)))
            exchange.requestMethod == "POST" && path == "/sso/profileswitch" -> profileSwitch(exchange)
            else -> respond(exchange, 404, mapOf("error" to "not_found"))
        }
    }

    private fun config(): Map<String, Any?> = mapOf(
        "gigya_api_key" to apiKey,
        "social_providers" to listOf(mapOf(
            "id" to "facebook", "icon" to "", "text" to "Facebook", "textColor" to "#FFFFFF",
            "backgroundColor" to "#1877F2", "borderColor" to "#1877F2", "enableIos" to true, "enableAndroid" to true
        )),
        "gigya_errors" to mapOf("403042" to "Wrong e-mail address or password"),
        "password_rules" to mapOf("min_length" to 8, "regex" to "/^.{8,}$/",
            "error_min_length" to "At least 8 characters", "error_regex" to "At least 8 characters"),
        "password_strength_rules" to mapOf("length" to mapOf("regex" to "/.{12,}/", "weight" to "1")),
        "email_rules" to mapOf("min_length" to null, "regex" to "/^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$/",
            "error_min_length" to null, "error_regex" to "Not an e-mail address"),
        "footer_logos" to emptyList<Any>()
    )

    /** The result the sso/login page hands to the app. */
    private fun finishLogin(query: Map<String, String>): Map<String, Any?> {
        query["login_code"]?.let { code ->
            val (account, kid) = approvedCodes.remove(code) ?: return failure("login_required", "Kids login code not approved")
            kidsCodes.remove(code)
            return loginResult(issue(Session(account, kid.sub, "child", "openid profile")))
        }
        query["id_token_hint"]?.let { idToken ->
            val session = byIdToken[idToken] ?: return failure("login_required", "Unknown id token")
            return loginResult(issue(Session(session.account, session.kidSub, session.authType, scopeOf(query, session))))
        }
        val uid = query["UID"]
        val timestamp = query["signatureTimestamp"]
        if (uid == null || timestamp == null || query["UIDSignature"] != sign(uid + "_" + timestamp)) {
            return failure("login_required", "Invalid Gigya signature")
        }
        return loginResult(issue(Session(account(uid), null, "main", scopeOf(query, null))))
    }

    /** A login from an id token; scopes the user has not granted yet need the consent page (interaction_required). */
    private fun autoLogin(query: Map<String, String>): Map<String, Any?> {
        val session = byIdToken[query["id_token_hint"]] ?: return failure("login_required", "Unknown id token")
        val scope = scopeOf(query, session)
        if (scope.split(' ').any { it !in session.scope.split(' ') }) return failure("interaction_required", "Consent needed")
        return loginResult(issue(Session(session.account, session.kidSub, session.authType, scope)))
    }

    private fun scopeOf(query: Map<String, String>, session: Session?): String =
        (listOf("openid", "profile") + session?.scope.orEmpty().split(' ') + query["scope"].orEmpty().split(','))
            .filter { it.isNotBlank() }.distinct().joinToString(" ")

    private fun refresh(body: Map<*, *>?): Map<String, Any?> {
        val session = byRefreshToken[body?.get("refresh_token")] ?: return failure("invalid_token", "Unknown refresh token")
        val kidSub = body?.get("subprofile") as? String
        if (kidSub != null && session.account.kids.none { it.sub == kidSub }) return failure("invalid_request", "No such profile")
        return loginResult(issue(Session(session.account, kidSub, session.authType, session.scope)))
    }

    private fun profileSwitch(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val account = byAccessToken[token]?.account ?: return respond(exchange, 401, mapOf("error" to "invalid_token"))
        val pin = body(exchange)?.get("pincode") as? String
        if (account.wrongPins >= 3) return respond(exchange, 429, mapOf("error" to "too_many_attempts"))
        val allowed = account.pin == null || pin == account.pin
        if (pin != null) account.wrongPins = if (allowed) 0 else account.wrongPins + 1
        respond(exchange, 200, mapOf("allowed" to allowed))
    }

    private fun issue(session: Session): Map<String, Any?> {
        val tokens = mapOf(
            "access_token" to "at-" + UUID.randomUUID(), "token_type" to "Bearer",
            "refresh_token" to "rt-" + UUID.randomUUID(), "expires_in" to 3600,
            "id_token" to "id-" + UUID.randomUUID(), "video_token" to "vt-" + UUID.randomUUID(), "scope" to session.scope
        )
        byAccessToken[tokens["access_token"] as String] = session
        byRefreshToken[tokens["refresh_token"] as String] = session
        byIdToken[tokens["id_token"] as String] = session
        return tokens + ("session" to session)
    }

    private fun loginResult(issued: Map<String, Any?>): Map<String, Any?> {
        val session = issued["session"] as Session
        val account = session.account
        return mapOf(
            "success" to true,
            "tokens" to issued - "session",
            "currentProfile" to mapOf(
                "sub" to (session.kidSub ?: account.sub),
                "profile_type" to if (session.kidSub != null) "child" else "main",
                "auth_type" to session.authType
            ),
            "userInfo" to mapOf(
                "sub" to account.sub, "given_name" to account.givenName, "email" to account.email,
                "marketing_id" to "mkt-" + account.sub,
                "subprofiles" to account.kids.associate { kid ->
                    kid.sub to mapOf("sub" to kid.sub, "given_name" to kid.givenName, "birthdate" to kid.birthdate,
                        "marketing_id" to "mkt-" + kid.sub)
                }
            )
        )
    }

    private fun failure(error: String, description: String): Map<String, Any?> =
        mapOf("success" to false, "error" to error, "error_description" to description)

    /** Gigya's signature of an identity as the Gigya stand-in makes it: base64(sha256(apiKey|UID_timestamp)). */
    private fun sign(text: String): String =
        Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest("$apiKey|$text".toByteArray()))

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun body(exchange: HttpExchange): Map<*, *>? =
        exchange.requestBody.readBytes().toString(Charsets.UTF_8).takeIf { it.isNotBlank() }
            ?.let { runCatching { PlainJson.parse(it) as? Map<*, *> }.getOrNull() }

    private fun parameters(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            URLDecoder.decode(pair.substringBefore('='), "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }

    private fun page(exchange: HttpExchange, result: Map<String, Any?>) {
        val json = PlainJson.write(result).replace("</", "<\\/")
        val html = "<!DOCTYPE html><html><body>" +
            "<script type=\"application/json\" id=\"login-result\">$json</script>" +
            "<script>window.android.oidcLogin(document.getElementById('login-result').textContent);</script>" +
            "</body></html>"
        send(exchange, 200, "text/html; charset=utf-8", html)
    }

    private fun respond(exchange: HttpExchange, status: Int, body: Any?) =
        send(exchange, status, "application/json; charset=utf-8", PlainJson.write(body))

    private fun send(exchange: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** Argument: PORT (0 = any free port). Runs until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = LoginBffServer(args.getOrNull(0)?.toInt() ?: 0).start()
            println("Login stand-in on ${server.url} (the app's login_bff_url setting)")
        }
    }
}
