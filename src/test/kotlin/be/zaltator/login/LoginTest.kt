package be.zaltator.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.account.AccountRepository
import app.login2.VrtLogin
import be.zaltator.login.ui.VrtFinishLogin
import be.zaltator.login.ui.VrtLinkSocialAccount
import be.zaltator.login.ui.VrtExtendScopeActivity
import be.zaltator.login.ui.VrtCreateKidsFinishLogin
import be.zaltator.login.ui.VrtCreateKidsLoginActivity
import be.zaltator.login.ui.VrtForgotPasswordActivity
import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.AuthType
import be.zaltator.login.ui.VrtLoginActivity
import be.zaltator.login.ui.VrtPasswordResetActivity
import be.zaltator.login.ui.VrtRegisterActivity
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import be.zaltator.vrtnu.login.LoginActivity
import be.zaltator.vrtnu.profile.ProfileActivity
import be.zaltator.vrtnu.profile.ProfileSelectionActivity
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import stubs.loginbff.LoginBffServer
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Signing in, as a user starts it from the login gate, against the login stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val started = StartedApp()

    private lateinit var bff: LoginBffServer

    @Before
    fun startLoginServer() {
        // VrtLogin is an object: a token step of an earlier test in this JVM may still hold its lock
        // (its coroutine went with that test's app); this app starts with it free, as a new process does.
        if (VrtLogin.mutex.isLocked) VrtLogin.mutex.unlock()
        bff = LoginBffServer().start()
        started.preferences.edit().putString(VrtLogin.LOGIN_BFF_URL, bff.url).commit()
    }

    /** The screens this test opened: closed after it, so that none of their work runs on into the next test's app. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stopLoginServer() {
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        bff.stop()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(started.app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /**
     * A first start goes to the login gate; "Aan de slag", "Aanmelden", the e-mail form and the
     * stand-in's page that finishes the login in the web view: the tokens are stored and the app
     * goes on to profile selection.
     */
    @Test
    fun signInWithEmailAndPasswordStoresTheTokens() {
        signInFromTheGate("anna@example.org", "secret-pw1")

        assertEquals(ProfileSelectionActivity::class.java.name, started(ProfileSelectionActivity::class.java).component?.className)
        runBlocking {
            assertTrue(accounts.isLoggedIn())
            assertTrue(accounts.getAccessToken().orEmpty().startsWith("at-"))
            assertEquals("anna@example.org", accounts.getUserInfo()?.email)
        }
    }

    /** A wrong password is refused by the sign-in service: the login screen stays, nothing is stored. */
    @Test
    fun aWrongPasswordIsRefused() {
        signUp("bert@example.org", "secret-pw2")
        val login = open(VrtLoginActivity::class.java)
        awaitConfigured(login)

        fillIn(login, "bert@example.org", "wrong-pw")
        login.binding.vrtloginButtonEmailpass.performClick()
        await("login.binding.progressFrame.visibility == View.GONE") { login.binding.progressFrame.visibility == View.GONE }

        assertEquals(View.GONE, login.binding.progressFrame.visibility)
        assertEquals(null, shadowOf(started.app).nextStartedActivity)
        assertTrue(bff.requests.none { it.startsWith("GET /sso/login") })
    }

    /**
     * A signed-in user whose tokens have expired opens the profile hub: the current user is read
     * with tokens refreshed at the login server (POST sso/refresh); "Afmelden" logs out: the
     * stored login is gone and the login gate opens.
     */
    @Test
    fun expiredTokensAreRefreshedAndLogoutClearsTheLogin() {
        signInFromTheGate("cora@example.org", "secret-pw3")
        val tokens = started.app.getSharedPreferences("vrtlogin_tokens", 0)
        val firstLogin = tokens.getString("loginComplete", null)!!
        tokens.edit().putLong("timestampInMillis", 1L).commit()

        val hub = open(ProfileActivity::class.java)
        val logout = started.app.getString(R.string.profile_logout, "cora")
        await("findNode(hub.window.decorView, logout) != null") { findNode(hub.window.decorView, logout) != null }
        await("the refreshed login stored") { tokens.getString("loginComplete", null) != firstLogin }
        assertTrue(bff.requests.any { it.startsWith("POST /sso/refresh") })

        clickText(hub, logout)
        started(LoginActivity::class.java)
        assertEquals(null, tokens.getString("loginComplete", null))
        runBlocking { assertFalse(accounts.isLoggedIn()) }
    }

    /**
     * "Registreren" on the login screen: the new account is made at the sign-in service, the
     * login screen finishes the login in the web view as for a sign-in.
     */
    @Test
    fun registerANewAccount() {
        val login = open(VrtLoginActivity::class.java)
        awaitConfigured(login)
        login.findViewById<Button>(R.id.vrtlogn_button_register)!!.performClick()
        val toRegister = started(VrtRegisterActivity::class.java)
        val register = open(VrtRegisterActivity::class.java, toRegister)
        await("register.binding.buttonRegister.hasOnClickListeners()") { register.binding.buttonRegister.hasOnClickListeners() }
        register.findViewById<EditText>(R.id.vrtlogin_edit_email)!!.setText("fien@example.org")
        register.findViewById<EditText>(R.id.vrtlogin_edit_password)!!.setText("Secret-pw5")
        register.findViewById<EditText>(R.id.vrtlogin_edit_confirmpassword)!!.setText("Secret-pw5")
        register.binding.buttonRegister.performClick()
        await("register.isFinishing") { register.isFinishing }

        shadowOf(login).receiveResult(toRegister, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        val finish = open(VrtFinishLogin::class.java, started(VrtFinishLogin::class.java))
        runPage(finish.findViewById<WebView>(R.id.vrtlogin_finish_webview)!!.also { w -> started.settleUntil { shadowOf(w).lastLoadedUrl != null } })
        runBlocking { assertEquals("fien@example.org", accounts.getUserInfo()?.email) }
    }

    /** "Wachtwoord vergeten": the sign-in service mails a reset link, the reset screen tells where to. */
    @Test
    fun forgotPasswordLeadsToTheResetScreen() {
        signUp("gert@example.org", "secret-pw6")
        val login = open(VrtLoginActivity::class.java)
        awaitConfigured(login)
        login.findViewById<Button>(R.id.vrtlogin_button_passwordforgotton)!!.performClick()
        val forgot = open(VrtForgotPasswordActivity::class.java, started(VrtForgotPasswordActivity::class.java))
        val request = forgot.findViewById<Button>(R.id.vrtlogin_button_requestreset)!!
        await("request.hasOnClickListeners()") { request.hasOnClickListeners() }
        forgot.findViewById<EditText>(R.id.vrtlogin_edit_email)!!.setText("gert@example.org")
        request.performClick()

        assertEquals("gert@example.org", started(VrtPasswordResetActivity::class.java).getStringExtra("email"))
    }

    /**
     * Extending the scope (as the media service error screen asks for "address,portability"):
     * the login server wants consent, which the web view's page gives; the new scope is stored.
     */
    @Test
    fun extendScopeAsksConsentInTheWebView() {
        signInFromTheGate("hans@example.org", "secret-pw7")
        val intent = Intent(started.app, VrtExtendScopeActivity::class.java).putExtra("scopes", "address,portability")
        val extend = open(VrtExtendScopeActivity::class.java, intent)

        val toFinish = started(VrtFinishLogin::class.java)
        val finish = open(VrtFinishLogin::class.java, toFinish)
        runPage(finish.findViewById<WebView>(R.id.vrtlogin_finish_webview)!!.also { w -> started.settleUntil { shadowOf(w).lastLoadedUrl != null } })
        shadowOf(extend).receiveResult(toFinish, shadowOf(finish).resultCode, shadowOf(finish).resultIntent)

        assertTrue(extend.isFinishing)
        assertTrue(bff.requests.any { it.startsWith("GET /sso/autologin") })
        runBlocking { assertTrue(accounts.getTokens()!!.scopes().containsAll(listOf("address", "portability"))) }
    }

    /**
     * Kids login: the app asks the login server for a code, the web view shows it; once a parent
     * has approved it for their kid, the page logs the kid in and the kid's login is stored.
     */
    @Test
    fun kidsLoginWithAnApprovedCode() {
        bff.account("site:ida@example.org").kids += LoginBffServer.Kid("kid-lou", "Lou", "2017-02-03")
        open(VrtCreateKidsLoginActivity::class.java)
        val finish = open(VrtCreateKidsFinishLogin::class.java, started(VrtCreateKidsFinishLogin::class.java))
        val webView = finish.findViewById<WebView>(R.id.vrtlogin_finish_webview)!!
        await("shadowOf(webView).lastLoadedUrl != null") { shadowOf(webView).lastLoadedUrl != null }

        val code = android.net.Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("login_code")!!
        assertTrue(bff.approveKidsCode(code, "site:ida@example.org", "kid-lou"))
        runPage(webView)

        assertTrue(finish.isFinishing)
        runBlocking {
            val kid = accounts.getLoginResult() as Result.LoginComplete
            assertEquals("kid-lou", kid.currentProfile?.sub)
            assertEquals(AuthType.CHILD, kid.currentProfile?.authType)
        }
    }

    /** Social login: the login screen's button of the configuration's provider signs in through it. */
    @Test
    fun socialLoginWithTheConfiguredProvider() {
        val login = open(VrtLoginActivity::class.java)
        awaitConfigured(login)
        val buttons = login.binding.loginButtonsContainer
        (0 until buttons.childCount).map { buttons.getChildAt(it) }.filterIsInstance<Button>().first { it.text == "Facebook" }.performClick()

        val finish = open(VrtFinishLogin::class.java, started(VrtFinishLogin::class.java))
        runPage(finish.findViewById<WebView>(R.id.vrtlogin_finish_webview)!!.also { w -> started.settleUntil { shadowOf(w).lastLoadedUrl != null } })
        assertTrue(bff.requests.any { it.startsWith("GET /sso/login?UID=facebook") })
        runBlocking { assertEquals("facebook", accounts.getUserInfo()?.givenName) }
    }

    /**
     * A social login whose e-mail address already has a password account: the sign-in service
     * reports the conflict, the link screen asks for that account's password, and the login goes
     * on with the account, now linked to the provider.
     */
    @Test
    fun aSocialLoginWithTheAddressOfAPasswordAccountLinksTheTwo() {
        signUp("cleo@example.org", "secret-pw5")
        Gigya.getInstance(GigyaAccount::class.java).setProviderEmail("facebook", "cleo@example.org")
        val login = open(VrtLoginActivity::class.java)
        awaitConfigured(login)
        val buttons = login.binding.loginButtonsContainer
        (0 until buttons.childCount).map { buttons.getChildAt(it) }.filterIsInstance<Button>().first { it.text == "Facebook" }.performClick()

        val toLink = started(VrtLinkSocialAccount::class.java)
        val link = open(VrtLinkSocialAccount::class.java, toLink)
        await("the link screen's password form") { link.binding.vrtloginButtonEmailpass.hasOnClickListeners() }
        assertEquals("cleo@example.org", link.binding.vrtloginEditEmail.text.toString())
        link.binding.vrtloginEditPassword.setText("wrong-pw")
        link.binding.vrtloginButtonEmailpass.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(link.isFinishing)
        link.binding.vrtloginEditPassword.setText("secret-pw5")
        link.binding.vrtloginButtonEmailpass.performClick()
        await("the link screen closed") { link.isFinishing }

        shadowOf(login).receiveResult(toLink, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        val finish = open(VrtFinishLogin::class.java, started(VrtFinishLogin::class.java))
        runPage(finish.findViewById<WebView>(R.id.vrtlogin_finish_webview)!!.also { w -> started.settleUntil { shadowOf(w).lastLoadedUrl != null } })
        assertTrue(bff.requests.any { it.startsWith("GET /sso/login?UID=site") && "cleo" in it })
        runBlocking { assertEquals("cleo@example.org", accounts.getUserInfo()?.email) }
        Gigya.getInstance(GigyaAccount::class.java).setProviderEmail("facebook", null)
    }

    /** Single sign-on: a sibling app signed in on the same login server offers its session. */
    @Test
    fun singleSignOnFromASiblingApp() {
        SiblingSsoProvider.idToken = bff.idTokenFor("site:jo@example.org")
        SiblingSsoProvider.email = "jo@example.org"
        SiblingSsoProvider.expiry = System.currentTimeMillis() + 3_600_000
        val provider = ProviderInfo().apply { authority = "org.sibling.provider.sso"; packageName = "org.sibling"; name = SiblingSsoProvider::class.java.name }
        shadowOf(started.app.packageManager).addResolveInfoForIntent(Intent("be.zaltator.provider.sso"), ResolveInfo().apply { providerInfo = provider })
        Robolectric.setupContentProvider(SiblingSsoProvider::class.java, provider.authority)

        val login = open(VrtLoginActivity::class.java)
        await("login.binding.vrtloginButtonLoginsso.visibility == View.VISIBLE") { login.binding.vrtloginButtonLoginsso.visibility == View.VISIBLE }
        assertTrue(login.binding.vrtloginButtonLoginsso.text.contains("jo@example.org"))
        login.binding.vrtloginButtonLoginsso.performClick()
        await("login.isFinishing") { login.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        runBlocking { assertEquals("jo@example.org", accounts.getUserInfo()?.email) }
    }

    /**
     * After signing in, profile selection shows the account and its kid; picking the kid asks the
     * login server for the kid's tokens (POST sso/refresh with the sub-profile) and starts the app
     * again in the kid's profile.
     */
    @Test
    fun pickingAKidProfileSwitchesToIt() {
        bff.account("site:eva@example.org").kids += LoginBffServer.Kid("kid-kiki", "Kiki", "2016-05-01")
        signInFromTheGate("eva@example.org", "secret-pw4")

        val selection = open(ProfileSelectionActivity::class.java, started(ProfileSelectionActivity::class.java))
        clickText(selection, "Kiki")

        started(MainActivity::class.java)
        assertTrue(bff.requests.any { it.startsWith("POST /sso/refresh") })
        runBlocking { assertEquals("Kiki", accounts.getSubProfile()?.givenName) }
    }

    /**
     * Back from a kid's profile to the main profile, which the account's PIN secures: profile
     * selection asks the login server (POST sso/profileswitch), the PIN screen opens, a wrong PIN
     * is told and the right one switches to the main profile.
     */
    @Test
    fun theMainProfileAsksForItsPin() {
        val selection = pinScreen("pia@example.org", "secret-pw6")
        enterPin(selection, "1230")
        await("the wrong PIN told") { findNode(selection.window.decorView, started.app.getString(R.string.profile_pincode_wrong)) != null }

        enterPin(selection, "1234")
        started(MainActivity::class.java)
        assertEquals(3, bff.requests.count { it.startsWith("POST /sso/profileswitch") })
        runBlocking { assertEquals(null, accounts.getSubProfile()) }
    }

    /** After three wrong PINs the login server locks the PIN out (429): the PIN screen tells so. */
    @Test
    fun threeWrongPinsLockThePinOut() {
        val selection = pinScreen("piet@example.org", "secret-pw7")
        for (attempt in listOf(0, 1, 2, 3)) {
            enterPin(selection, "123$attempt")
            await("PIN 123$attempt answered") { bff.requests.count { it.startsWith("POST /sso/profileswitch") } == 2 + attempt }
        }
        await("the lock-out told") { findNode(selection.window.decorView, started.app.getString(R.string.profile_pincode_too_many_attempts)) != null }
    }

    /** Signed in with a PIN and a kid, in the kid's profile: the main profile picked in profile selection, whose PIN screen shows. */
    private fun pinScreen(email: String, password: String): Activity {
        bff.account("site:$email").apply { pin = "1234"; kids += LoginBffServer.Kid("kid-kobe", "Kobe", "2015-03-01") }
        signInFromTheGate(email, password)
        clickText(open(ProfileSelectionActivity::class.java, started(ProfileSelectionActivity::class.java)), "Kobe")
        started(MainActivity::class.java)

        val selection = open(ProfileSelectionActivity::class.java)
        clickText(selection, email.substringBefore('@'))
        await("the PIN screen") { findNode(selection.window.decorView, started.app.getString(R.string.profile_pincode_text)) != null }
        return selection
    }

    /** Types [pin] into the PIN screen's four fields, a digit each (the fourth sends it). */
    private fun enterPin(activity: Activity, pin: String) {
        pin.forEachIndexed { index, digit ->
            var fields = emptyList<SemanticsNode>()
            await("PIN field ${index + 1}") { fields = editable(activity.window.decorView); fields.size == 4 }
            fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digit.toString()))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun editable(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest().let { editable(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { editable(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun editable(node: SemanticsNode): List<SemanticsNode> =
        (if (SemanticsActions.SetText in node.config && node.config.getOrNull(SemanticsProperties.Disabled) == null) listOf(node) else emptyList()) +
            node.children.flatMap { editable(it) }

    private val accounts get() = KoinJavaComponent.get<AccountRepository>(AccountRepository::class.java)

    /** The app started without an account; from the login gate to the end of the login, its result handed back. */
    private fun signInFromTheGate(email: String, password: String) {
        signUp(email, password)
        val main = open(MainActivity::class.java)
        await("main.isFinishing") { main.isFinishing }
        val gate = open(LoginActivity::class.java, started(LoginActivity::class.java))
        clickText(gate, started.app.getString(R.string.onboarding_main_button))
        clickText(gate, started.app.getString(R.string.login_button))
        val toLogin = started(VrtLoginActivity::class.java)
        val login = open(VrtLoginActivity::class.java, toLogin)
        awaitConfigured(login)

        val finish = signIn(login, email, password)
        val webView = finish.findViewById<WebView>(R.id.vrtlogin_finish_webview)!!
        await("the stand-in's page that finishes the login loaded") { shadowOf(webView).lastLoadedUrl != null }
        runPage(webView)
        assertTrue(finish.isFinishing)
        shadowOf(login).receiveResult(finish.intent, shadowOf(finish).resultCode, shadowOf(finish).resultIntent)
        assertTrue(login.isFinishing)
        shadowOf(gate).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
    }

    private fun signUp(email: String, password: String) {
        val gigya = Gigya.getInstance(GigyaAccount::class.java)
        gigya.init(bff.apiKey, "stand-in")
        gigya.register(email, password, object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(obj: GigyaAccount?) {}
            override fun onError(e: GigyaError?) {}
        })
    }

    private fun fillIn(login: VrtLoginActivity, email: String, password: String) {
        login.findViewById<Button>(R.id.vrtlogin_button_loginemail)!!.performClick()
        login.findViewById<EditText>(R.id.vrtlogin_edit_email)!!.setText(email)
        login.findViewById<EditText>(R.id.vrtlogin_edit_password)!!.setText(password)
    }

    /** Fills in the e-mail form, logs in and returns the screen that finishes the login. */
    private fun signIn(login: VrtLoginActivity, email: String, password: String): VrtFinishLogin {
        fillIn(login, email, password)
        login.findViewById<Button>(R.id.vrtlogin_button_emailpass)!!.performClick()
        return open(VrtFinishLogin::class.java, started(VrtFinishLogin::class.java))
    }

    /** The next activity started of [cls] (the ones started before it are passed over). */
    private fun started(cls: Class<out Activity>): Intent {
        var found: Intent? = null
        await("${cls.simpleName} started") {
            while (found == null) found = (shadowOf(started.app).nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /** The login screen's buttons work once it has the login configuration (GET .well-known/config at the stand-in). */
    private fun awaitConfigured(login: VrtLoginActivity) =
        await("the login screen set up with the stand-in's configuration") { login.binding.vrtloginButtonEmailpass.hasOnClickListeners() }

    /**
     * Runs the app (main looper, and real time for its calls to the stand-ins on other threads)
     * until [what] has happened, however long a cold JVM takes; fails only when it has not after
     * two minutes (a hang).
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.MINUTES.toNanos(2)
        while (!done()) {
            if (System.nanoTime() > end) {
                // What the app logged and where each thread stands, to find what holds it up.
                ShadowLog.getLogs().forEach { System.err.println("${it.tag}: ${it.msg} ${it.throwable ?: ""}") }
                Thread.getAllStackTraces().forEach { (thread, stack) -> System.err.println("\"${thread.name}\" ${thread.state}\n\tat " + stack.joinToString("\n\tat ")) }
                throw AssertionError("Not in two minutes: $what")
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** What the web view does with the page it loaded: the page's script hands its result to window.android. */
    private fun runPage(webView: WebView) {
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        val json = page.substringAfter("id=\"login-result\">").substringBefore("</script>").replace("<\\/", "</")
        val bridge = shadowOf(webView).getJavascriptInterface("android")
        bridge.javaClass.getMethod("oidcLogin", String::class.java).invoke(bridge, json)
    }

    private fun clickText(activity: Activity, text: String) {
        await("findNode(activity.window.decorView, text) != null") { findNode(activity.window.decorView, text) != null }
        var node: SemanticsNode? = findNode(activity.window.decorView, text)
            ?: throw AssertionError("No \"$text\" in ${started.screenTexts(activity.window.decorView)}")
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Robolectric draws no frames: Compose nodes added after the first layout are measured here (as a frame would). */
    private fun findNode(view: View, text: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest().let { find(view.semanticsOwner.unmergedRootSemanticsNode, text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findNode(view.getChildAt(it), text) }
        else -> null
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { text in it }
        }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }
}
