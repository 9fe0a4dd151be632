package app.consents

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.media3.ui.PlayerView
import analytics.AnalyticsTracker
import app.analytics.eba.EbaReducer.Action2.TrackPushArrivalEba
import app.consents2.ConsentsState
import app.consents2.Purpose
import app.consents2.VendorId
import app.consents2.showConsentsScreenIfNeeded
import be.zaltator.consents.internal.ConsentsPopupActivity
import be.zaltator.player.core.VideoConfiguration
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import be.zaltator.vrtnu.login.LoginActivity
import be.zaltator.vrtnu.profile.showPrivacyPreferences
import be.zaltator.eba.schemas.Consent
import com.gemius.sdk.Config
import com.snowplowanalytics.snowplow.Snowplow
import com.lorrefen.cmplibrary.creation.SpConsentLib
import deeplink.DeeplinkOptionsState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import player.config.ConfigurationFactory

/**
 * The consent screens of the started app: the profile hub's privacy item opens the privacy
 * manager on ConsentsPopupActivity; what is chosen there is kept, and handed to ads (the ad
 * vendor's grant), audience tracking (Gemius) and the EBA consent context.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @get:Rule
    val started = StartedApp()

    private val allPurposes = Purpose.PurposeLists.allPurposes.map { it.id } + with(Purpose.PurposeConstants) {
        listOf(purposeOne, purposeTwo, purposeThree, purposeFour).map { it.id }
    }

    /** The consent context of an EBA event the app sends now (a push arrival). */
    private fun consentContext(): Map<String, Any?> {
        runBlocking { KoinJavaComponent.get<AnalyticsTracker>(AnalyticsTracker::class.java).sendIntent(TrackPushArrivalEba("job-1", null)).join() }
        return Snowplow.getTracker("sp1")!!.trackedEvents.last().entities.first { it.schema == Consent.consentContextSchema }.data
    }

    /** Runs [block] as the screen's caller does and opens the consent screen it starts. */
    private fun open(block: suspend () -> Boolean): Pair<Deferred<Boolean>, ConsentsPopupActivity> {
        val result = MainScope().async(start = CoroutineStart.UNDISPATCHED) { block() }
        shadowOf(Looper.getMainLooper()).idle()
        var intent = shadowOf(started.app).nextStartedActivity
        while (intent.component?.className != ConsentsPopupActivity::class.java.name) {
            intent = shadowOf(started.app).nextStartedActivity
        }
        return result to Robolectric.buildActivity(ConsentsPopupActivity::class.java, intent).setup().get()
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun choose(activity: ConsentsPopupActivity, label: String) {
        buttons(activity.window.decorView).first { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun privacyChoicesAreKeptAndHandedToAdsTrackingAndAnalytics() {
        SpConsentLib.vendorList = listOf(VendorId.vendorOne, VendorId.vendorTwo).associate { it.id to allPurposes }
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val (accepted, screen) = open { showPrivacyPreferences() }
        choose(screen, "Accept all")
        assertTrue(accepted.isCompleted && accepted.getCompleted())
        assertTrue(screen.isFinishing)
        assertTrue(ConsentsState.hasConsent(VendorId.vendorOne, null))
        assertTrue(Config.isUserTrackingEnabled())

        // The consent kept is handed over at the next first layer without a message.
        val (_, again) = open { showConsentsScreenIfNeeded() }
        started.settleUntil { again.isFinishing }
        assertTrue(again.isFinishing)
        assertTrue(buttons(again.window.decorView).isEmpty())

        assertEquals("all", consentContext()["consentchoice"])

        val (_, manager) = open { showPrivacyPreferences() }
        choose(manager, "Reject all")
        assertFalse(ConsentsState.hasConsent(VendorId.vendorOne, null))
        assertFalse(Config.isUserTrackingEnabled())
        assertEquals("no", consentContext()["consentchoice"])
    }

    /**
     * The consent kept on the device from an earlier run is handed over as the app starts, with no
     * consent screen: ads get the ad vendor's grant, audience tracking (a vendor not granted) stops.
     */
    @Test
    fun aConsentKeptFromAnEarlierRunIsHandedOverAtTheStart() {
        // The earlier run: "Accept all" on the first layer, for a vendor list of the ad vendor alone.
        SpConsentLib.vendorList = mapOf(VendorId.vendorOne.id to allPurposes)
        choose(open { showConsentsScreenIfNeeded() }.second, "Accept all")
        // This run: the app holds no consent yet, and audience tracking is on as its SDK starts.
        ConsentsState.consentsFlow.value = ConsentsState.consents
        Config.setUserTrackingEnabled(true)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        started.settleUntil { !Config.isUserTrackingEnabled() }
        assertTrue(ConsentsState.hasConsent(VendorId.vendorOne, null))
        assertFalse(Config.isUserTrackingEnabled())
        assertTrue(generateSequence { shadowOf(started.app).nextStartedActivity }.none { it.component?.className == ConsentsPopupActivity::class.java.name })
    }

    /**
     * A first start on a phone: with no account the start goes to the login gate, whose welcome
     * screen opens the consent message; "Accept all" there (a vendor list of the ad vendor alone)
     * reaches the ad tag's consent and stops audience tracking (a vendor not granted).
     */
    @Test
    fun aFirstStartShowsTheConsentMessageWhoseChoiceReachesAdsAndTracking() {
        SpConsentLib.vendorList = mapOf(VendorId.vendorOne.id to allPurposes)
        // No consent held yet (the object outlives the other tests' apps), audience tracking on as its SDK starts.
        ConsentsState.consentsFlow.value = ConsentsState.consents
        Config.setUserTrackingEnabled(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        started.settleUntil { main.isFinishing }
        fun next(cls: Class<*>) = generateSequence { shadowOf(started.app).nextStartedActivity }.first { it.component?.className == cls.name }
        val login = Robolectric.buildActivity(LoginActivity::class.java, next(LoginActivity::class.java)).setup().get()
        started.settleUntil { shadowOf(started.app).peekNextStartedActivity() != null }
        // The welcome screen's video background is given its intro video.
        fun videos(view: View): List<PlayerView> = if (view is PlayerView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { videos(g.getChildAt(it)) } }.orEmpty()
        assertEquals(1, videos(login.window.decorView).single().player!!.mediaItemCount)
        val message = Robolectric.buildActivity(ConsentsPopupActivity::class.java, next(ConsentsPopupActivity::class.java)).setup().get()
        started.settleUntil { buttons(message.window.decorView).isNotEmpty() }

        choose(message, "Accept all")
        started.settleUntil { !Config.isUserTrackingEnabled() }
        assertFalse(Config.isUserTrackingEnabled())
        val quiz = runBlocking { KoinJavaComponent.get<ConfigurationFactory>(ConfigurationFactory::class.java).createFrom("ep-quiz-hour-1", DeeplinkOptionsState()) } as VideoConfiguration
        assertEquals("program=quiz&season=1&adConsent=2", Uri.parse(quiz.ad!!.url).getQueryParameter("cust_params"))
    }
}
