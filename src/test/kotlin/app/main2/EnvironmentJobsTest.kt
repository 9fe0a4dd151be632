package app.main2

import app.login2.VrtLogin
import app.login2.autoLoginAction
import app.repository.AuthenticationRepository
import be.zaltator.login.core.model.Result
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import be.zaltator.vrtnu.common.pushnotifications.FirebaseMessageServiceImpl
import be.zaltator.vrtnu.common.pushnotifications.RegisterWorker
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.RemoteMessage
import com.snowplowanalytics.snowplow.Snowplow
import locator.ServiceLocator
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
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
import java.io.File

/** The SSO and DDT services reached through the app's settings (EnvironmentDefinition), at their stand-ins. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentJobsTest {

    @get:Rule
    val started = StartedApp()

    private lateinit var bff: LoginBffServer
    private lateinit var push: PushServiceServer

    @Before
    fun startStandIns() {
        // Firebase keeps its app (made with the first application of this JVM) and the messaging
        // token store in statics: a later test would read the first app's store, find no token and
        // wait for ever on a token fetch that cannot finish here. This test's app gets its own.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(started.app)
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        bff = LoginBffServer().start()
        push = PushServiceServer().start()
        started.preferences.edit()
            .putString(VrtLogin.LOGIN_BFF_URL, bff.url)
            .putString(EnvironmentDefinition.DDT_API_URL, "http://localhost:${push.port}")
            .commit()
    }

    @After
    fun stopStandIns() {
        bff.stop()
        push.stop()
    }

    /** A signed-in account with a PIN: the profile switch asks the SSO service, which checks the PIN. */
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

    /** A new Firebase token (as FCM hands it to the messaging service) is registered at the DDT service. */
    @Test
    fun aNewPushTokenIsRegistered() {
        fetchedFirebaseToken("fcm-token-1")

        Robolectric.buildService(FirebaseMessageServiceImpl::class.java).create().get().onNewToken("fcm-token-1")

        assertEquals(1, push.registrations.size)
        assertTrue(push.registrations[0].body, push.registrations[0].body.contains("fcm-token-1"))
    }

    /** A signed-in account that wants marketing notifications registers its token with their topic. */
    @Test
    fun aSignedInAccountRegistersTheMarketingTopic() {
        started.server.api.execute("""mutation { setPreference(input: {id: "allowMarketingNotifications", value: true}) { id } }""", null, null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        started.settleUntil { main.isFinishing }
        runBlocking { assertTrue(autoLoginAction(bff.idTokenFor("site:pia@example.org")) is Result.LoginComplete) }
        fetchedFirebaseToken("fcm-token-3")

        Robolectric.buildService(FirebaseMessageServiceImpl::class.java).create().get().onNewToken("fcm-token-3")

        assertEquals(1, push.registrations.size)
        assertTrue(push.registrations[0].body, push.registrations[0].body.contains("meldingenOpMaat"))
    }

    /**
     * A registration that fails (the service is down) is handed to RegisterWorker, which
     * registers the stored token once the network is there and the service answers.
     */
    @Test
    fun aFailedRegistrationIsSentAgainByTheWorker() {
        WorkManagerTestInitHelper.initializeTestWorkManager(started.app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        fetchedFirebaseToken("fcm-token-2")
        val port = push.port
        push.stop()

        Robolectric.buildService(FirebaseMessageServiceImpl::class.java).create().get().onNewToken("fcm-token-2")

        val workManager = WorkManager.getInstance(started.app)
        val waiting = workManager.getWorkInfosForUniqueWork(RegisterWorker.WORK_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, waiting.state)
        push = PushServiceServer(port).start()
        WorkManagerTestInitHelper.getTestDriver(started.app)!!.setAllConstraintsMet(waiting.id)
        started.settleUntil { workManager.getWorkInfoById(waiting.id).get()!!.state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(waiting.id).get()!!.state)
        assertEquals(1, push.registrations.size)
        assertTrue(push.registrations[0].body, push.registrations[0].body.contains("fcm-token-2"))
    }

    /**
     * A push that arrives while the main screen is shown comes up as its snackbar; tapping it
     * opens the push's page and tracks a push open with the push's job id.
     */
    @Test
    fun aTappedPushSnackbarOpensItsPage() {
        // ServiceLocator (a singleton) keeps the context of the first app of this JVM.
        ServiceLocator::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val main = started.startAsGuest()
        // The process is in the foreground while its activity is (what ProcessLifecycleOwner tells)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED
        try {
            Robolectric.buildService(FirebaseMessageServiceImpl::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
                putString("google.message_id", "message-3")
                putString("title", "New season")
                putString("body", "Wild Coast is back.")
                putString("deeplink", "https://www.broadcaster.example/vrtmax/a-z/wild-coast/")
                putString("jobId", "job-3")
            }))
            started.settleUntil { "New season, Wild Coast is back." in started.shown(main) }
            started.click(main, "New season")
        } finally {
            process.currentState = Lifecycle.State.CREATED
        }
        val tracker = Snowplow.getTracker("sp1")!!
        val page = { main.navController.currentBackStackEntry?.arguments?.getString("path") }
        started.settleUntil { page() == "prog-wild-coast" && tracker.trackedEvents.any { "/push_open/" in it.schema } }

        assertEquals("prog-wild-coast", page())
        val open = tracker.trackedEvents.single { "/push_open/" in it.schema }
        assertEquals(mapOf("pushid" to "job-3"), open.entities.single { "/context_push/" in it.schema }.data)
    }

    /**
     * FirebaseMessaging's token store (firebase-messaging's Store), as a token fetched earlier leaves it:
     * with the Store's marker in no_backup too. FirebaseMessaging opens its Store on its own init thread,
     * sometimes only after this write (later in a JVM that ran other tests first); a Store that finds
     * tokens but no marker takes them for an app restored from a backup and clears them.
     */
    private fun fetchedFirebaseToken(token: String) {
        val app = started.app
        val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        File(ContextCompat.getNoBackupFilesDir(app), "com.google.android.gms.appid-no-backup").createNewFile()
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString(
            "|T|000000000000|*",
            """{"token":"$token","appVersion":"$versionCode","timestamp":${System.currentTimeMillis()}}"""
        ).commit()
    }
}
