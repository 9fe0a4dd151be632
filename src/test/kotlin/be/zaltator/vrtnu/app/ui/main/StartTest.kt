package be.zaltator.vrtnu.app.ui.main

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import app.main2.EnvironmentDefinition
import be.zaltator.player.audio.media3.internal.AudioMediaLibraryService
import com.google.firebase.provider.FirebaseInitProvider
import notifications.getGeneralChannel
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowChoreographer
import stubs.contentapi.ContentApiServer
import java.io.File

/**
 * The app starts as Android starts it: MainApplication (the manifest's application) starts Koin,
 * the manifest's Firebase provider and the audio media service come up as Android brings them up,
 * then the launcher activity is created with the content API setting pointing at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: ContentApiServer

    @Before
    fun pointAtStandIn() {
        // The loading indicator animates without end; frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        server = ContentApiServer(File("stubs/contentapi")).start()
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(EnvironmentDefinition.CONTENT_API_URL, "http://localhost:${server.port}").commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "be.zaltator.vrtnu.firebaseinitprovider")
        val service = Robolectric.buildService(AudioMediaLibraryService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioMediaLibraryService::class.java),
            service.onBind(Intent("androidx.media3.session.MediaSessionService"))
        )
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun appStartsAndTheMainActivityComesUp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        assertNotNull(GlobalContext.getOrNull())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getGeneralChannel())
    }
}
