package be.zaltator.vrtnu.app.ui.main

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import app.main2.EnvironmentDefinition
import app.ui.util.DeepLinkHelper
import be.zaltator.player.audio.media3.internal.AudioMediaLibraryService
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.rules.ExternalResource
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import java.nio.ByteBuffer
import stubs.contentapi.ContentApiServer
import java.io.File
import java.time.Duration

/**
 * What Android brings up around the app before its launcher activity, for tests that start the app:
 * the content API stand-in with the app's setting pointing at it, animations off (as on a test
 * device: the loading indicator's endless animation would keep the main looper busy for ever), the
 * manifest's Firebase provider (Robolectric runs no manifest provider) and the audio media service
 * bound as Android binds it, and a device's H.264 and AAC decoders. The application itself
 * (MainApplication, Koin) is Robolectric's.
 */
class StartedApp : ExternalResource() {

    lateinit var server: ContentApiServer
    private lateinit var audioService: ServiceController<AudioMediaLibraryService>
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    val app get() = RuntimeEnvironment.getApplication()
    val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    override fun before() {
        server = ContentApiServer(File("stubs/contentapi")).start()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        preferences.edit().putString(EnvironmentDefinition.CONTENT_API_URL, "http://localhost:${server.port}").commit()
        addDecoders()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "be.zaltator.vrtnu.firebaseinitprovider")
        audioService = Robolectric.buildService(AudioMediaLibraryService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioMediaLibraryService::class.java),
            audioService.get().onBind(Intent("androidx.media3.session.MediaSessionService"))
        )
    }

    override fun after() {
        // A main screen left running would hold up the next test's start.
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        audioService.destroy()
        server.stop()
        stopKoin()
        // Each test's application starts its own Koin, but Compose keeps the default of a
        // CompositionLocal once read: koin-compose's locals would go on handing out the first Koin.
        for ((local, factory) in listOf(LocalKoinApplication to "LocalKoinApplication\$1", LocalKoinScope to "LocalKoinScope\$1")) {
            val default = Class.forName("org.koin.compose.KoinApplicationKt\$$factory").getField("INSTANCE").apply { isAccessible = true }.get(null)
            CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
                .set(local, Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java).newInstance(default))
        }
    }

    /**
     * A device's decoders, which Robolectric's MediaCodec runs: H.264 hands each frame on as it
     * came, AAC decodes each frame to its 1024 samples (of silence, as the media service
     * stand-in's frames are) for each channel.
     */
    private fun addDecoders() {
        fun add(name: String, format: MediaFormat, profile: Int, level: Int, codec: ShadowMediaCodec.CodecConfig.Codec) {
            val levels = arrayOf(CodecProfileLevel().also { it.profile = profile; it.level = level })
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setProfileLevels(levels).apply {
                    if (format.getString(MediaFormat.KEY_MIME)!!.startsWith("video/")) setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                }.build()).build())
            ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(200_000, 200_000, codec))
        }
        add("c2.avc.decoder", MediaFormat.createVideoFormat("video/avc", 1920, 1080), CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel41) { input, output -> output.put(input) }
        add("c2.aac.decoder", MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 2), CodecProfileLevel.AACObjectLC, 0, object : ShadowMediaCodec.CodecConfig.Codec {
            var channels = 1
            override fun onConfigured(format: MediaFormat, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
                channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            }
            override fun process(input: ByteBuffer, output: ByteBuffer) {
                if (!input.hasRemaining()) return
                input.position(input.limit())
                output.put(ByteArray(1024 * 2 * channels))
            }
        })
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /** What a guest's first start leaves behind: the zone without an account, profile selection and the notification prompt done. */
    fun guestPreferences(notificationPromptDone: Boolean = true) {
        preferences.edit()
            .putString("VRT_AUTH_ZONE", "NonAuthenticated")
            .putBoolean("open_profile_selection_on_start", true)
            .putBoolean("show_notif_onboarding", notificationPromptDone)
            .commit()
    }

    /** Starts the launcher activity (with [intent]) as a guest who has been here before, until its bottom tabs show; closed after the test. */
    fun startAsGuest(intent: Intent? = null): MainActivity {
        rebindToThisApp(DeepLinkHelper)
        guestPreferences()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }.get()
        settleUntil { "More" in shown(activity) }
        return activity
    }

    /**
     * [holder] is an object: what it took from Koin (by inject) stays bound to the Koin of the
     * first app started in this JVM, whose stand-in is gone. It takes this test's app's instead.
     */
    fun rebindToThisApp(holder: Any) {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        for (field in holder.javaClass.declaredFields.filter { it.name.endsWith("\$delegate") && java.lang.reflect.Modifier.isStatic(it.modifiers) }) {
            field.isAccessible = true
            val lazy = field.get(holder) as Lazy<*>
            if (!lazy.isInitialized()) continue
            val instance = org.koin.core.context.GlobalContext.get().get<Any>(lazy.value!!::class)
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), lazyOf(instance))
        }
    }

    /**
     * The texts on screen once laid out: a device lays Compose out again when it draws, which
     * Robolectric does not, so the lazy lists' rows only come once a layout is asked for.
     */
    fun shown(activity: android.app.Activity): List<String> {
        composeRoots(activity.window.decorView).forEach { it.view.requestLayout() }
        shadowOf(Looper.getMainLooper()).idle()
        return screenTexts(activity.window.decorView)
    }

    /** Clicks the first node shown with a text or content description starting with [label] (or its clickable parent). */
    fun click(activity: android.app.Activity, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).any { it.startsWith(label) } }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        var node = composeRoots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("nothing shows $label: ${screenTexts(activity.window.decorView)}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: throw AssertionError("nothing clickable shows $label")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the main looper and the requests to the stand-ins run until [done], for at most ~20 s. */
    fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
        }
    }

    /**
     * Lets a player play until [done]: the clock goes on in steps of the player's own work (10 ms),
     * with real time between them for its threads to load and render, for at most ~60 s.
     */
    fun playUntil(done: () -> Boolean) {
        repeat(3000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The texts that the views under [view] show: text views, and Compose's semantics. */
    fun screenTexts(view: View): List<String> = when (view) {
        // Robolectric draws no frame for what arrives after the first one: a layout pass first.
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); collect(semanticsOwner.unmergedRootSemanticsNode) }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { collect(it) }
}
