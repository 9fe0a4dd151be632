/*
 * Turns chat intents into state by building a Room message database and a connected chat
 * controller for each CreateChat request. The view sends intents, each handled in its own
 * coroutine on the view-model scope, and then collects the new controller from stateFlow. Each
 * controller gets a screen tracker whose content brand is derived from the chat id and a storage
 * handler wrapping that chat's database. The helper functions below name the database and map chat
 * ids to brands.
 */
package chat.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import api.ChatController
import app.chat.ChatScreenTracker
import chat2.Configuration
import app.chat2.Environment
import app.tracking.EventTracker
import be.zaltator.chat.core.handler.storage.MessageDatabase
import be.zaltator.eba.schemas.ContentBrand
import be.zaltator.eba.schemas.TouchPointBrand
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.MviViewModel
import storage.StorageHandler

class ChatViewModel(
    private val eba: EventTracker,
) : ViewModel(), MviViewModel<ChatState, ChatIntent, ChatEffect> {
    /**
     * Starts with no controller, which the view treats as nothing to render.
     */
    private val state = MutableStateFlow(ChatState(null))
    val stateFlow = state.asStateFlow()

    private val _effects = MutableSharedFlow<ChatEffect>()
    val effects = _effects.asSharedFlow()

    /**
     * Each CreateChat builds a new database and controller, and the result replaces the whole
     * state. The controller it replaces is disconnected and its database closed.
     */
    fun send(intent: ChatIntent) = viewModelScope.launch {
        when (intent) {
            is ChatIntent.CreateChat -> {
                state.value.chatController?.let { old ->
                    old.socketController?.client?.disconnect()
                    (old.storageApi as? StorageHandler)?.database?.close()
                }
                // A missing marketing id becomes an empty string, so every user without one shares
                // the same database name for a given chat.
                val database = room(intent.context, intent.chatId, Environment.Production, intent.userMarketingId ?: "")
                val chatController = createChat(database, intent.chatId, intent.accessToken)
                // The whole state is replaced, not merged, so only the newest controller stays
                // reachable for later cleanup.
                state.update { ChatState(chatController = chatController) }
            }
        }
    }

    /**
     * Routes the MviViewModel entry point through the same handler as send.
     */
    override fun sendIntent(intent: ChatIntent) = send(intent)

    /**
     * The chat id serves as both the tracker session id and the configuration id. The controller
     * is connected before it is returned, so state never holds an unconnected controller.
     */
    private fun createChat(room: MessageDatabase, chatId: String, accessToken: String): ChatController{
        val tracker = ChatScreenTracker(
            tracker = eba,
            sessionId = chatId,
            touchPointBrand = TouchPointBrand.vrtMax,
            contentBrand = contentBrandFromChatId(chatId)
        )
        val configuration = Configuration(chatId, Environment.Production)
        return ChatController(configuration, tracker).apply {
            connect(accessToken, StorageHandler(room))
        }
    }
}

// One message database per chat, environment and user
fun room(context: Context, chatId: String, environment: Environment, userMarketingId: String): MessageDatabase =
    Room.databaseBuilder(context, MessageDatabase::class.java, "messages-db-$chatId-$environment-$userMarketingId")
        .build()

/**
 * Maps known chat ids to content brands; both "radio2" and "benebene" give radio_2, and any other
 * id, including different letter case, gives unknown.
 */
fun contentBrandFromChatId(chatId: String) = when (chatId) {
    "radio1" -> ContentBrand.radio_1
    "radio2" -> ContentBrand.radio_2
    "stubru" -> ContentBrand.studioBrussel
    "dewarmsteweek" -> ContentBrand.deWarmsteWeek
    "mnm" -> ContentBrand.mnm
    "klara" -> ContentBrand.klara
    "benebene" -> ContentBrand.radio_2
    "detijdloze" -> ContentBrand.deTijdLoze
    else -> ContentBrand.unknown
}
