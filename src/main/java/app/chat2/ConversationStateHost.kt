package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import chat.ChatKind
import chat.ChatStore
import wa.ChatTheme
import wa.LocalMessageColors

/**
 * Stateless composable that decides which screen to render based on the current state.
 *
 * @param controller Global chat store, used to access current session.
 * @param modifier Optional modifier from the caller.
 */
@Composable
fun renderState(
    controller: ChatStore,
    modifier: Modifier = Modifier
) {
    // Collecting the session state makes this recompose whenever the state changes.
    val state = controller.getSession().state.collectAsState()

    ChatTheme {
        Box(modifier = modifier.background(LocalMessageColors.current.background, RectangleShape)) {
            // EXCEPTION wins over NO_USER; every other kind, including ones added later, shows the
            // conversation.
            if (state.value.kind == ChatKind.EXCEPTION) {
                ErrorState(state.value.body)
            } else if (state.value.kind == ChatKind.NO_USER) {
                LoginRequiredState()
            } else {
                ConversationScreen(controller)
            }
        }
    }
}
