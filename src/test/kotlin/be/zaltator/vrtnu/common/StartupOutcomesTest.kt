package be.zaltator.vrtnu.common

import android.Manifest
import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import be.zaltator.vrtnu.onboarding.OnboardingNotificationsActivity
import android.content.Intent
import android.view.View
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import be.zaltator.vrtnu.app.ui.startup.StartupNotificationActivity
import be.zaltator.vrtnu.dialog.ErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the start of the app leads to besides the main screen, as the content API's config (the
 * stand-in's data) decides: a forced update, a startup notice, or the error screen when the
 * start cannot load.
 */
@RunWith(RobolectricTestRunner::class)
class StartupOutcomesTest {

    @get:Rule
    val started = StartedApp()

    /** The activities a test brought up: a main screen left running would hold up the next test's start. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeActivities() = opened.forEach { it.pause().stop().destroy() }

    @Suppress("UNCHECKED_CAST")
    private val config get() = started.server.api.data.root["config"] as MutableMap<String, Any?>

    @Test
    fun aConfigThatRequiresAnUpdateShowsTheForcedUpdateScreen() {
        config["mustUpdate"] = true

        val next = startAsGuest()

        assertEquals(ErrorActivity::class.java.name, next.component?.className)
        assertTrue(texts(open(ErrorActivity::class.java, next)).contains("Nieuwe versie beschikbaar"))
    }

    @Test
    fun aStartupNoticeInTheConfigIsShownOnce() {
        config["startupNotification"] = mapOf(
            "__typename" to "Notification", "componentType" to "notification", "objectId" to "notice-1", "title" to "Maintenance tonight",
            "text" to "Some programs are unavailable.", "notificationType" to "alert", "actionItems" to emptyList<Any>(),
        )

        val next = startAsGuest()

        assertEquals(StartupNotificationActivity::class.java.name, next.component?.className)
        val notice = open(StartupNotificationActivity::class.java, next)
        assertTrue(texts(notice).contains("Maintenance tonight"))

        // Back from the notice, the start goes on to the main screen instead of showing it again
        val back = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(started.app, MainActivity::class.java).putExtra("redirected_from_startup_notification", true)
        ).setup()
        started.settleUntil { "More" in texts(back.get()) }
        assertTrue(texts(back.get()).contains("More"))
        opened += back
    }

    @Test
    fun aStartWithoutTheContentApiShowsTheNetworkError() {
        started.server.stop()

        val next = startAsGuest(finishes = false)

        assertEquals(ErrorActivity::class.java.name, next.component?.className)
        assertTrue(texts(open(ErrorActivity::class.java, next)).isNotEmpty())
    }

    /**
     * A first start asks for the notification permission (onboarding); allowing it switches the
     * push setting on and the start goes on to the main screen.
     */
    @Test
    fun theFirstStartAsksForNotificationsAndGoesOnOnceAllowed() {
        val onboarding = onboarding()
        shadowOf(started.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        click(onboarding, "Meldingen toestaan")

        assertTheStartGoesOn(onboarding)
    }

    /** Going on without notifications ends the onboarding too (not on the loader behind it). */
    @Test
    fun theFirstStartGoesOnWithoutNotifications() {
        val onboarding = onboarding()
        click(onboarding, "Verder zonder meldingen")

        assertTheStartGoesOn(onboarding)
    }

    private fun onboarding(): OnboardingNotificationsActivity {
        val next = startAsGuest(finishes = false, onboarded = false)
        assertEquals(OnboardingNotificationsActivity::class.java.name, next.component?.className)
        return open(OnboardingNotificationsActivity::class.java, next).also { assertTrue(texts(it).contains("Mis niets")) }
    }

    private fun assertTheStartGoesOn(onboarding: Activity) {
        started.settleUntil { onboarding.isFinishing }
        assertTrue(onboarding.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(started.app).nextStartedActivity?.component?.className)
        assertTrue(started.preferences.getBoolean("onboardingCompleted", false))
    }

    /** Starts the launcher activity as a guest; returns the activity it hands over to (in a new task: it [finishes] or is cleared). */
    private fun startAsGuest(finishes: Boolean = true, onboarded: Boolean = true): Intent {
        started.guestPreferences(onboarded)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        var next: Intent? = null
        started.settleUntil { shadowOf(started.app).nextStartedActivity?.also { next = it } != null }
        assertEquals(finishes, main.isFinishing)
        return next!!
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get().also { started.settleUntil { texts(it).isNotEmpty() } }

    private fun click(activity: Activity, label: String) {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val root = (activity.window.decorView as ViewGroup).let { generateSequence(listOf<View>(it)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { l -> l.isNotEmpty() } }.flatten() }
            .filterIsInstance<ViewRootForTest>().first()
        nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(activity: Activity): List<String> = started.screenTexts(activity.window.decorView as View)
}
