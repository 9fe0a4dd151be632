package app.main2

import app.login2.VrtLogin
import app.login2.autoLoginAction
import app.repository.AuthenticationRepository
import be.zaltator.login.core.model.Result
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import be.zaltator.vrtnu.common.pushnotifications.FirebaseMessageServiceImpl
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.profile.checkPinCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.loginbff.LoginBffServer
import stubs.pushservice.PushServiceServer

/** The SSO and DDT services reached through the app's settings (EnvironmentDefinition), at their stand-ins. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentJobsTest {

    @get:Rule
    val started = StartedApp()

    private lateinit var bff: LoginBffServer
    private lateinit var push: PushServiceServer

    @Before
    fun startStandIns() {
        bff = LoginBffServer().start()
        push = PushServiceServer().start()
        started.preferences.edit()
            .putString(VrtLogin.LOGIN_BFF_URL, bff.url)
            .putString(EnvironmentDefinition.DDT_API_URL, "http://127.0.0.1:${push.port}")
            .commit()
    }

    @After
    fun stopStandIns() {
        bff.stop()
        push.stop()
    }

    /** Job 32: a signed-in account with a PIN: the profile switch asks the SSO service, which checks the PIN. */
    @Test
    fun thePinIsCheckedAtTheLoginServer() {
        bff.account("site:pia@example.org").pin = "1234"
        // The app started without an account (it sets up the login library and goes to the login gate).
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        started.settleUntil { main.isFinishing }
        runBlocking {
            assertTrue(autoLoginAction(bff.idTokenFor("site:pia@example.org")) is Result.LoginComplete)
            val sso = KoinJavaComponent.get<AuthenticationRepository>(AuthenticationRepository::class.java)
            assertEquals(false, (sso.checkPinCode("0000") as ApiResponse.Success).body.allowed)
            assertEquals(true, (sso.checkPinCode("1234") as ApiResponse.Success).body.allowed)
        }
        assertEquals(2, bff.requests.count { it.startsWith("POST /sso/profileswitch") })
    }

}

/** The DDT service (own class: run after the PIN test in one JVM it hangs, cause not found yet) reached through the app's settings (EnvironmentDefinition), at their stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {

    @get:Rule
    val started = StartedApp()

    private lateinit var bff: LoginBffServer
    private lateinit var push: PushServiceServer

    @Before
    fun startStandIns() {
        bff = LoginBffServer().start()
        push = PushServiceServer().start()
        started.preferences.edit()
            .putString(VrtLogin.LOGIN_BFF_URL, bff.url)
            .putString(EnvironmentDefinition.DDT_API_URL, "http://127.0.0.1:${push.port}")
            .commit()
    }

    @After
    fun stopStandIns() {
        bff.stop()
        push.stop()
    }

    /** Job 4: a new Firebase token (as FCM hands it to the messaging service) is registered at the DDT service. */
    @Test
    fun aNewPushTokenIsRegistered() {
        val app = started.app
        val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        // FirebaseMessaging's token store (firebase-messaging's Store), as a token fetched earlier leaves it.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString(
            "|T|000000000000|*",
            """{"token":"fcm-token-1","appVersion":"$versionCode","timestamp":${System.currentTimeMillis()}}"""
        ).commit()

        Robolectric.buildService(FirebaseMessageServiceImpl::class.java).create().get().onNewToken("fcm-token-1")

        assertEquals(1, push.registrations.size)
        assertTrue(push.registrations[0].body, push.registrations[0].body.contains("fcm-token-1"))
    }
}
