package be.zaltator.vrtnu.app.ui.main

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import app.main2.EnvironmentDefinition
import be.zaltator.player.audio.media3.internal.AudioMediaLibraryService
import com.google.firebase.provider.FirebaseInitProvider
import notifications.getGeneralChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.contentapi.ContentApiServer
import java.io.File
import java.time.Duration

/**
 * The app starts as Android starts it: MainApplication (the manifest's application) starts Koin,
 * the manifest's Firebase provider and the audio media service come up as Android brings them up,
 * then the launcher activity is created with the content API setting pointing at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: ContentApiServer
    private lateinit var audioService: ServiceController<AudioMediaLibraryService>

    @Before
    fun pointAtStandIn() {
        server = ContentApiServer(File("stubs/contentapi")).start()
        val app = RuntimeEnvironment.getApplication()
        // Animations off, as on a test device: the loading indicator's endless animation would
        // otherwise keep the main looper busy for ever.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(EnvironmentDefinition.CONTENT_API_URL, "http://localhost:${server.port}").commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "be.zaltator.vrtnu.firebaseinitprovider")
        audioService = Robolectric.buildService(AudioMediaLibraryService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioMediaLibraryService::class.java),
            audioService.get().onBind(Intent("androidx.media3.session.MediaSessionService"))
        )
    }

    @After
    fun stop() {
        audioService.destroy()
        server.stop()
        stopKoin()
    }

    /**
     * A guest who has been through profile selection and the permission prompt comes to the main
     * screen: its bottom tabs are the stand-in's navigation (PillNavigationQuery).
     */
    @Test
    fun guestStartShowsTheMainScreenWithTheNavigationTabs() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("VRT_AUTH_ZONE", "NonAuthenticated")
            .putBoolean("open_profile_selection_on_start", true)
            .putBoolean("show_notif_onboarding", true)
            .commit()

        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        assertNotNull(GlobalContext.getOrNull())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val notifications = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getGeneralChannel())
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        settleUntil { "More" in screenTexts(activity.window.decorView) }

        // The stand-in's config: its kids zone path patterns are kept for the content zones.
        assertEquals(
            "^/kids(/.*)?\$",
            PreferenceManager.getDefaultSharedPreferences(activity).getString("VRT_CONTENT_ZONE_KETNET_SR_REGEX", null)
        )
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Search", "Live", "More")))
        assertFalse(activity.isFinishing)
    }

    /** Lets the main looper and the requests to the stand-in run until [done], for at most ~10 s. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
        }
    }

    /** The texts that the Compose views under [view] show. */
    private fun screenTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { collect(it) }
}
