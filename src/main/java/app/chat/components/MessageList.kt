/*
 * Renders a chat as a bottom-aligned lazy column. Each message is preceded by a date label built
 * from the previous message's timestamp, and a spacer follows the last message. A floating action
 * button animates scrolling to the final item and is enabled only while that item is not visible.
 * The caller's scroll state is shared by the list, the button's derived state and an effect that
 * scrolls to the newest message whenever the message count changes.
 */
package app.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat2.Message
import kotlinx.coroutines.launch

@Composable
fun MessageList(
    messages: List<Message>,
    scrollState: LazyListState,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()

    // Toon de scroll-knop wanneer niet op de laatste post
    val showFullScrollButton by remember {
        derivedStateOf {
            // The total count includes the trailing spacer, so with 5 messages there are 6 items
            // and the button stays enabled until index 5, the spacer, is visible; derivedStateOf
            // recomposes only when this comparison flips.
            scrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index != scrollState.layoutInfo.totalItemsCount - 1
        }
    }

    Box(modifier = modifier) {
        LazyColumn(
            state = scrollState,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Keying by message id keeps each item's state with its message when messages are
            // inserted or reordered; for the first message getOrNull yields a null start.
            itemsIndexed(
                items = messages,
                key = ItemKeySelector
            ) { index, message ->
                DateRangeLabel(
                    start = messages.getOrNull(index - 1)?.timestamp,
                    end = message.timestamp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                )
                MessageItem(
                    message = message,
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                )
            }
            item {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        ActionButton(
            onClick = {
                coroutineScope.launch {
                    // Targets the spacer, the very last item, so the bottom padding is scrolled
                    // into view too.
                    scrollState.animateScrollToItem(scrollState.layoutInfo.totalItemsCount - 1)
                }
            },
            enabled = showFullScrollButton,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = (-12).dp)
        )
    }

    // Keyed on the count only, so editing a message in place triggers no scroll; it targets the
    // last message (index 4 of 5), not the spacer.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) {
            scrollState.animateScrollToItem(messages.lastIndex)
        }
    }
}
