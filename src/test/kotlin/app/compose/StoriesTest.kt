package app.compose

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.ViewModelProvider
import app.login2.VrtLogin
import app.login2.autoLoginAction
import app.model.PageType
import app.navigation.NavigationViewModel
import app.navigation.PageAction
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import player.config.MediaServiceSetting
import stubs.loginbff.LoginBffServer
import stubs.mediaservice.MediaServiceServer
import java.io.File
import java.time.Duration

/**
 * The stories page (the stories tab of a navigation that has one), its stories from the
 * content API stand-in (StoryPage) played from the media service stand-in: the first one plays
 * on, a swipe moves to the next story, whose player then plays; the stories pause in the background and play on after; a
 * tap mutes; a story's action button pauses the stories and opens its link;
 * an emoji vote asks a guest to log in and reaches the stand-in's InteractWithIcon once logged in.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    @get:Rule
    val started = StartedApp()

    private lateinit var bff: LoginBffServer
    private lateinit var media: MediaServiceServer

    @Before
    fun startStandIns() {
        bff = LoginBffServer().start()
        media = MediaServiceServer(File("stubs/mediaservice")).start()
        started.preferences.edit()
            .putString(VrtLogin.LOGIN_BFF_URL, bff.url)
            .putString(MediaServiceSetting.MEDIA_SERVICE_URL, media.baseUrl)
            .commit()
    }

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stopStandIns() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        bff.stop()
        media.stop()
    }

    /** The players of the story pages on screen (each page's surface is held by its player). */
    private fun players(view: View): List<ExoPlayer> = when (view) {
        is SurfaceView -> shadowOf(view).fakeSurfaceHolder.callbacks.mapNotNull { callback ->
            callback.javaClass.declaredFields.firstOrNull { it.name == "this\$0" }?.apply { isAccessible = true }?.get(callback) as? ExoPlayer
        }
        is ViewGroup -> (0 until view.childCount).flatMap { players(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.playing() = players(window.decorView).filter { it.playWhenReady }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    private fun MainActivity.stories() = navController.currentBackStackEntry!!.viewModelStore.let { store ->
        store.keys().firstNotNullOf { store[it] as? StoryViewModel }
    }

    /** A finger drawn up the screen, as a swipe to the next story. */
    private fun swipeUp(activity: MainActivity) {
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width / 2f, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        val (from, to) = view.height * 0.7f to view.height * 0.1f
        send(MotionEvent.ACTION_DOWN, from)
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 20)
        send(MotionEvent.ACTION_UP, to)
    }

    @Test
    fun storiesSwipePauseMuteAndTakeAVote() {
        started.guestPreferences()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        started.settleUntil { "More" in started.shown(activity) }
        ViewModelProvider(activity)[NavigationViewModel::class.java]
            .sendIntent(PageAction.NavigateFromBottomBar("stories", PageType.STORIES, false))
        started.settleUntil { "Behind the storm" in started.shown(activity) && activity.playing().isNotEmpty() }
        assertEquals("/vrtmax/ketnet/ontdek/", activity.navController.currentBackStackEntry?.destination?.route)
        // Each story is resolved at the media service; the first one plays.
        started.settleUntil { media.requests.count { it.path.contains("/videos/stream-story-") } == 3 }
        assertEquals(1, activity.playing().size)
        val first = activity.playing().single()
        started.playUntil { first.isPlaying }
        val from = first.currentPosition
        started.playUntil { first.currentPosition >= from + 1_000 }
        assertTrue("state ${first.playbackState}, error ${first.playerError}", first.isPlaying)
        assertTrue("${first.currentPosition} from $from", first.currentPosition >= from + 1_000)

        swipeUp(activity)
        started.settleUntil { "Behind the storm" !in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), "A day on the quay" in started.shown(activity))
        started.settleUntil { activity.playing().singleOrNull().let { it != null && it != first } }
        assertNotEquals(first, activity.playing().single())
        assertFalse(first.playWhenReady)

        // The stories pause while the app is in the background, and the current one plays on after.
        val second = activity.playing().single()
        controller.pause()
        started.settleUntil { !second.playWhenReady }
        assertTrue(activity.playing().isEmpty())
        controller.resume()
        started.settleUntil { second.playWhenReady }
        assertEquals(listOf(second), activity.playing())

        // A tap on the story turns the sound of the stories off.
        started.click(activity, "A day on the quay")
        started.settleUntil { players(activity.window.decorView).all { it.volume == 0f } }
        assertTrue(activity.stories().state.value.isMuted)
        assertTrue(players(activity.window.decorView).all { it.volume == 0f })

        // The emoji vote of the last story: a guest is asked to log in first.
        swipeUp(activity)
        started.settleUntil { "Guess the animal" in started.shown(activity) }
        // The "Sad" emoji has no active image: it is offered too, its image standing for both states.
        assertTrue(started.composeRoots(activity.window.decorView).any { "Sad" in descriptions(it.semanticsOwner.unmergedRootSemanticsNode) })
        started.click(activity, "Wow")
        started.settleUntil { "Aanmelden vereist" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), "Aanmelden vereist" in started.shown(activity))
        val vote = mapOf("action" to mapOf("id" to "vote-story-3-wow"))
        assertFalse(started.server.api.data.isVoted(vote))
        runBlocking { autoLoginAction(bff.idTokenFor("site:pia@example.org")) }
        started.click(activity, "Wow")
        started.settleUntil { started.server.api.data.isVoted(vote) }
        assertTrue(started.server.api.data.isVoted(vote))

        // A story's action button pauses the stories before it opens its link.
        val stories = activity.stories()
        started.click(activity, "Watch The Harbour")
        started.settleUntil { activity.navController.currentBackStackEntry?.arguments?.getString("path") == "prog-harbour" }
        assertFalse(stories.state.value.isPlaying)
        assertEquals("prog-harbour", activity.navController.currentBackStackEntry?.arguments?.getString("path"))
    }
}
