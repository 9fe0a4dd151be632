/*
 * Shows a chat by asking the view model to create a controller once, then drawing that controller
 * whenever the state holds one. The view model and account repository come from Koin. The effect
 * reads the access token and marketing id, then sends a CreateChat intent. The view model
 * publishes the new controller through its state flow, which this view collects with lifecycle
 * awareness.
 */
package chat.ui

import app.account.AccountRepository
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import api.ChatController
import app.chat2.renderState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import be.zaltator.vrtnu.data.models.DynamicPageComponent as Component

@Composable
fun ChatView(component: Component.Chat) {
    val chatViewModel: ChatViewModel = koinViewModel()
    val chatUiState by chatViewModel.stateFlow.collectAsStateWithLifecycle()

    val accountRepository: AccountRepository = koinInject()

    // Passed through the intent because the view model needs a Context to build the Room database.
    val context = LocalContext.current

    // Runs once for the lifetime of this composition
    LaunchedEffect(Unit) {
        // With no access token no intent is sent, so the state keeps a null controller and nothing
        // is drawn.
        val accessToken = accountRepository.getAccessToken() ?: return@LaunchedEffect
        val userMarketingId = accountRepository.getUserMarketingId()
        chatViewModel.send(
            intent = ChatIntent.CreateChat(
                chatId = component.data.id,
                context = context,
                userMarketingId = userMarketingId,
                accessToken = accessToken
            )
        )
    }

    // Nothing is rendered until the view model has published a controller.
    chatUiState.chatController?.let { chatController->
        ChatControllerView(chatController)
    }
}

@Composable
fun ChatControllerView(chatController: ChatController) {
    Column(Modifier.fillMaxSize()) {
        // imePadding keeps the chat content above the on-screen keyboard.
        renderState(chatController, Modifier.imePadding())
    }
}
