/*
 * Renders one chat message as a bubble with Jetpack Compose. MessageItem places the bubble at the
 * start edge for received messages and at the end edge otherwise, then passes the message fields
 * to MessageContent. MessageContent picks the bubble colour from the status and shows image, video
 * or text according to the type. Image and video content carry a StatusIcon in their bottom-end
 * corner. Tapping a bubble toggles a small status line under it, which is hidden again five
 * seconds after it appears.
 */
package app.chat.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.R
import app.format.DateFormats
import app.ui.components.BodyText
import app.ui.components.CircularProgress
import app.ui.components.Icon
import chat2.Message
import chat2.MessageStatus
import chat2.MessageType
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import java.util.Date
import video.VideoPlayer
import wa.MessageColors
import wa.MessageColorsLocal

@Composable
fun UrlImage(
    url: String,
    status: MessageStatus,
) {
    // Coil's ImageRequest.Builder needs a Context, so the current one is read from the
    // composition.
    val context: Context = LocalContext.current
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The loading slot is subcomposed, so the spinner takes the image's place until the URL
        // has loaded.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context).data(url).build(),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(4.dp)
                    .clip(RoundedCornerShape(3.dp)),
            loading = { CircularProgress(modifier = Modifier) },
        )
        // It is declared after the image, so it draws on top of it, aligned to the corner of the
        // Box that wraps the image.
        StatusIcon(
            status = status,
            modifier = Modifier.align(Alignment.BottomEnd),
        )
    }
}

@Composable
fun StatusIcon(
    status: MessageStatus,
    modifier: Modifier = Modifier,
) {
    val colors = MessageColorsLocal.chatColors.current.message
    // RECEIVED and FAILED each have their own colour, and any other status, PROCESSING included,
    // uses the sent colour. MessageContent uses the same mapping for the bubble.
    val bgColor = when (status) {
        MessageStatus.RECEIVED -> colors.received
        MessageStatus.FAILED -> colors.failed
        else -> colors.sent
    }
    Box(
        modifier = modifier
            .width(24.dp)
            .height(24.dp)
            .background(bgColor, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // FAILED shows a warning icon and PROCESSING a spinner. Any other status, RECEIVED
        // included, shows the check mark.
        when (status) {
            MessageStatus.FAILED ->
                Icon(
                    painter = painterResource(R.drawable.warning_inactive),
                    contentDescription = "Gefaald",
                    modifier = Modifier.size(16.dp),
                )

            MessageStatus.PROCESSING -> CircularProgress(
                modifier = Modifier.size(16.dp),
            )

            else ->
                Icon(
                    painter = painterResource(R.drawable.check),
                    contentDescription = "Verstuurd",
                    modifier = Modifier.size(16.dp),
                )
        }
    }
}

@Composable
fun MessageItem(
    message: Message,
    modifier: Modifier = Modifier,
) {
    // Only RECEIVED goes to the start edge. Every other status, including FAILED and PROCESSING,
    // is placed as an outgoing message.
    val posAlignment =
        when (message.status) {
            MessageStatus.RECEIVED -> Alignment.CenterStart
            else -> Alignment.CenterEnd
        }
    Box(
        modifier = modifier,
        contentAlignment = posAlignment,
    ) {
        MessageContent(
            content = message.message,
            timestamp = message.timestamp,
            status = message.status,
            type = message.type,
        )
    }
}

@Composable
fun MessageContent(
    content: String,
    timestamp: Date,
    status: MessageStatus,
    type: MessageType,
) {
    // The remembered flag lives only while this bubble stays in composition. It starts out false,
    // so the status line is hidden at first.
    var showStatusText by remember { mutableStateOf(false) }
    // The effect is keyed on the flag, so each toggle cancels the running effect and starts a new
    // one. Turning the flag on starts a fresh 5000 ms countdown. Turning it off before the
    // countdown ends cancels the pending delay, so a stale timer can't hide a line opened later.
    LaunchedEffect(showStatusText) {
        // Hide the status line again after a few seconds
        if (showStatusText) {
            delay(5000)
            showStatusText = false
        }
    }
    val colors: MessageColors = MessageColorsLocal.chatColors.current.message
    val bgColor =
        when (status) {
            MessageStatus.RECEIVED -> colors.received
            MessageStatus.FAILED -> colors.failed
            else -> colors.sent
        }
    Column(
        horizontalAlignment =
            when (status) {
                MessageStatus.RECEIVED -> Alignment.Start
                else -> Alignment.End
            },
        verticalArrangement = Arrangement.Top,
    ) {
        // The width is clamped to 20 to 200 dp, so long text wraps at 200 dp and very short text
        // still gets a visible bubble.
        Box(
            modifier =
                Modifier
                    .widthIn(
                        min = 20.dp,
                        max = 200.dp,
                    ).background(
                        color = bgColor,
                        shape = RoundedCornerShape(6.dp),
                    ).clickable {
                        showStatusText = !showStatusText
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            // For IMAGE and VIDEO the content string is used as a URL. Any other type renders it
            // as text, and text bubbles get no StatusIcon.
            when (type) {
                MessageType.IMAGE -> UrlImage(url = content, status = status)
                MessageType.VIDEO -> VideoContent(url = content, status = status)
                else ->
                    BodyText(
                        text = content,
                        modifier =
                            Modifier.padding(
                                horizontal = 12.dp,
                                vertical = 4.dp,
                            ),
                        textStyle =
                            TextStyle(
                                fontSize = 18.sp,
                            ),
                    )
            }
        }

        // For example, FAILED gives "Gefaald", PROCESSING gives "Verzenden ..", and any other
        // status shows the timestamp through DateFormats.timeFormatter. The value is computed on
        // every composition even while the line is hidden.
        val statusText =
            when (status) {
                MessageStatus.FAILED -> "Gefaald"
                MessageStatus.PROCESSING -> "Verzenden .."
                else -> DateFormats.timeFormatter.format(timestamp)
            }
        if (showStatusText) {
            BodyText(
                text = statusText,
                modifier =
                    Modifier.padding(
                        horizontal = 4.dp,
                        vertical = 2.dp,
                    ),
                textStyle =
                    TextStyle(
                        color = MessageColorsLocal.appColors.current.text.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                    ),
            )
        } else {
            // The spacer keeps a 6 dp gap below the bubble while the status line is hidden.
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}

@Composable
fun VideoContent(
    url: String,
    status: MessageStatus,
) {
    // fillMaxWidth here fills the bubble's Box, which widthIn caps at 200 dp, so the player's
    // width is bounded by that cap.
    Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.TopStart) {
        VideoPlayer(
            url = url,
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(4.dp)
                .clip(RoundedCornerShape(3.dp)),
        )
        StatusIcon(status, modifier = Modifier.align(Alignment.BottomEnd))
    }
}
