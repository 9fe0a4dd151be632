/*
 * Runs the chat view model taken from Koin against a ChatServer that each test instance starts for
 * itself. Before each test, the default shared preferences point the chat socket and upload URLs
 * at that server. Each test sends a CreateChat intent, waits until the view model's state holds a
 * chat controller, and then watches the controller's session: its message flow and its connection
 * state. The server records the messages and uploads it receives, and the tests compare these with
 * the session's messages.
 */
package chat

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.preference.PreferenceManager
import app.chat2.Environment
import app.theme.AppTheme
import be.zaltator.vrtnu.app.ui.main.StartedApp
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import chat.ui.ChatControllerView
import chat.ui.ChatIntent
import chat.ui.ChatViewModel
import chat2.MessageStatus
import chat2.MessageType
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.chat.ChatServer

/**
 * The live chat of a page's chat component, as ChatView starts it for a signed-in user: the chat
 * view model (Koin) connects to the chat stand-in that the app's chat settings point at, shows the
 * chat's messages, sends one (acknowledged, then completed) and receives the host's.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * The StartedApp rule supplies the application context, a settle loop for Compose content and
     * screenTexts, which reads the texts on screen.
     */
    @get:Rule
    val started = StartedApp()

    /**
     * The field is initialised when JUnit creates the test instance, which it does once per test,
     * so each test gets a fresh server. stopServer shuts it down afterwards.
     */
    private val server = ChatServer().start()

    /** The app's chat settings point at the chat stand-in. */
    @Before
    fun pointTheChatAtTheServer() {
        // commit writes synchronously, so both URLs are in place before any chat is created in the
        // test.
        PreferenceManager.getDefaultSharedPreferences(started.app).edit()
            .putString(Environment.CHAT_SOCKET_URL, server.socketUrl)
            .putString(Environment.CHAT_UPLOAD_URL, server.uploadUrl)
            .commit()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Every test uses the same chat id and access token. The tests expect "radio1" to come back as
     * the brand and "token-1" as the owner on the server.
     */
    private fun createChat() = ChatIntent.CreateChat(chatId = "radio1", context = started.app, userMarketingId = "mk-1", accessToken = "token-1")

    /**
     * Each round idles the main looper and then sleeps 100 ms so that work off the main thread can
     * progress. It gives up silently after 100 rounds, about ten seconds, so the assertions that
     * follow each call are what report a timeout.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    @Test
    fun chatShowsSendsAndReceivesMessages() {
        // The host's message is posted before the chat connects, so it must already be among the
        // first messages the session shows.
        server.postAsHost("radio1", "Goeiemorgen!")

        val viewModel = GlobalContext.get().get<ChatViewModel>()
        viewModel.send(createChat())
        // The session is taken once, and the same object is then watched for every later change.
        settleUntil { viewModel.stateFlow.value.chatController != null }
        val session = viewModel.stateFlow.value.chatController!!.getSession()
        settleUntil { session.messages.value.isNotEmpty() }
        // Compares the whole list, so exactly one message is allowed, and it must have RECEIVED
        // status.
        assertEquals(listOf("Goeiemorgen!" to MessageStatus.RECEIVED), session.messages.value.map { it.message to it.status })

        // The leading spaces and trailing newline are sent on purpose: the next assertion expects
        // the stored message to be trimmed.
        viewModel.stateFlow.value.chatController!!.sendMessage("  Een plaatje graag\n")
        settleUntil { session.messages.value.any { it.status == MessageStatus.SENT } }
        // last() is the test's own message because it was appended after the host's greeting.
        val sent = session.messages.value.last()
        assertEquals("Een plaatje graag" to MessageStatus.SENT, sent.message to sent.status)
        assertEquals("token-1", server.messages.last().owner)

        server.postAsHost("radio1", "Komt eraan")
        // Three messages in all: the host's greeting, the sent message and the host's reply.
        settleUntil { session.messages.value.size == 3 }
        assertEquals("Komt eraan" to MessageStatus.RECEIVED, session.messages.value.last().let { it.message to it.status })
        assertTrue(session.state.value.kind == ChatKind.CONNECTED)

        // The chat component's view shows the conversation.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Renders the same controller in a bare ComponentActivity, so the view shows the session
        // that already exists instead of creating a new one.
        activity.setContent { AppTheme { ChatControllerView(viewModel.stateFlow.value.chatController!!) } }
        started.settleUntil { "Komt eraan" in started.screenTexts(activity.window.decorView) }
        assertTrue(started.screenTexts(activity.window.decorView).containsAll(listOf("Goeiemorgen!", "Een plaatje graag", "Komt eraan")))
    }

    /** A picture picked in the chat's input goes to the upload service; its message is then sent. */
    @Test
    fun aPickedPictureIsUploadedAndItsMessageSent() {
        val viewModel = GlobalContext.get().get<ChatViewModel>()
        viewModel.send(createChat())
        // Waits for CONNECTED rather than just for a controller, so that the picture is sent over
        // a live connection.
        settleUntil { viewModel.stateFlow.value.chatController?.getSession()?.state?.value?.kind == ChatKind.CONNECTED }
        val session = viewModel.stateFlow.value.chatController!!.getSession()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { ChatControllerView(viewModel.stateFlow.value.chatController!!) } }

        val picture = java.io.File(started.app.cacheDir, "garden.png")
        // Writes a 40 by 30 PNG into the cache directory so that there is a real file to pick.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric's MimeTypeMap holds no mappings until they are added, so the png type is
        // registered for the app's type lookup of the picked file.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        started.settleUntil { started.screenTexts(activity.window.decorView).isNotEmpty() }
        started.click(activity, "Toon meer acties")
        // The panel of actions opens (animated): its picture button is clicked once it shows.
        var picking = false
        // click throws while the animated button is not yet shown. runCatching turns that into
        // another round, and picking stays true after the first success so the button is clicked
        // only once.
        started.settleUntil { picking || runCatching { started.click(activity, "Stuur een foto in") }.isSuccess.also { picking = it } }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(pick)
        // Answers the picker with the file's Uri, as a gallery app would.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        settleUntil { session.messages.value.any { it.type == MessageType.IMAGE && it.status == MessageStatus.SENT } }
        val upload = server.uploads.single()
        // The upload must carry the chat id as brand, the token as owner, type image and extension
        // jpg, even though the picked file is named garden.png.
        assertEquals(listOf("radio1", "token-1", "image", "jpg"), listOf("brand", "owner", "type", "extension").map { upload[it] })
        assertTrue((upload["file"] as ByteArray).isNotEmpty())
        val message = session.messages.value.single { it.type == MessageType.IMAGE }
        assertEquals(MessageStatus.SENT, message.status)
        // The image message's externalId must equal the taskId that the server recorded for the
        // last message it received, which links the upload to the message that was sent.
        assertEquals(server.messages.last().taskId, message.externalId)
    }

    /** The chat view shown again (the view model kept) creates the chat anew: the one it replaces is let go. */
    @Test
    fun aChatCreatedAgainLetsThePreviousOneGo() {
        val viewModel = GlobalContext.get().get<ChatViewModel>()
        val create = createChat()
        viewModel.send(create)
        settleUntil { viewModel.stateFlow.value.chatController?.getSession()?.state?.value?.kind == ChatKind.CONNECTED }
        val first = viewModel.stateFlow.value.chatController!!
        // Sends the very same CreateChat intent again, while the view model keeps its state.
        viewModel.send(create)
        // Waits until both conditions hold: a new controller has replaced the first, and the first
        // one's session reports DISCONNECTED.
        settleUntil { viewModel.stateFlow.value.chatController !== first && first.getSession().state.value.kind == ChatKind.DISCONNECTED }
        assertEquals(ChatKind.DISCONNECTED, first.getSession().state.value.kind)
        // The cast reaches the controller's StorageHandler so the test can check that its database
        // has been closed.
        assertTrue(!(first.storageApi as storage.StorageHandler).database.isOpen)
    }
}
