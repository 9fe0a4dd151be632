package be.zaltator.vrtnu.app.ui.main

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import be.zaltator.vrtnu.login.LoginActivity
import org.koin.core.context.GlobalContext
import notifications.getGeneralChannel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app starts as Android starts it: MainApplication (the manifest's application) starts Koin,
 * the manifest's Firebase provider and the audio media service come up as Android brings them up,
 * then the launcher activity is created with the content API setting pointing at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val started = StartedApp()

    /**
     * A guest who has been through profile selection and the permission prompt comes to the main
     * screen: its bottom tabs and the home page's pills are the stand-in's navigation
     * (PillNavigationQuery), below them the home page's components (DynamicPageQuery).
     */
    @Test
    fun guestStartShowsTheMainScreenWithTheNavigationTabs() {
        val activity = started.startAsGuest()
        assertTrue(started.app is MainApplication)
        assertNotNull(GlobalContext.getOrNull())
        val notifications = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getGeneralChannel())
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // The header, the bottom tabs, the home page's pills and its first component
        started.settleUntil { started.screenTexts(activity.window.decorView).containsAll(listOf("More", "Series", "Continue watching")) }

        // The stand-in's config: its kids zone path patterns are kept for the content zones.
        assertEquals(
            "^/kids(/.*)?\$",
            started.preferences.getString("VRT_CONTENT_ZONE_KETNET_SR_REGEX", null)
        )
        val texts = started.screenTexts(activity.window.decorView)
        println("The main screen shows: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Search", "Live", "More", "All", "Series", "Continue watching")))
        assertFalse(activity.isFinishing)
    }

    /** A first start with nobody signed in (the default zone needs an account) goes to the login gate. */
    @Test
    fun firstStartWithoutAnAccountOpensTheLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        started.settleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(
            LoginActivity::class.java.name,
            shadowOf(started.app).nextStartedActivity?.component?.className
        )
    }
}
