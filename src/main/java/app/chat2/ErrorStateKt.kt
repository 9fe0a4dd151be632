/*
 * Renders a full-screen error view with everything centred: a warning icon, a fixed large heading
 * and, only when a message is supplied, a smaller line of detail text below it.
 */
package app.chat2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.BodyText
import app.ui.components.Icon
import resources.Drawables

/**
 * The only input is the optional detail message; null drops the last text line entirely rather
 * than showing an empty one.
 */
@Composable
fun ErrorState(message: String?) {
    // Fills the available space and centres the column both ways, inset 16dp from every edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes after the 156dp size, so it eats into that box and leaves 132dp of
            // height for the drawable.
            Icon(
                modifier = Modifier
                    .size(156.dp)
                    .padding(bottom = 24.dp),
                painter = painterResource(id = Drawables.warning),
                contentDescription = "Opgepast"
            )
            // Capped at 240dp wide so long text wraps, with a 12dp gap below before the message.
            BodyText(
                "Er ging iets mis!",
                modifier = Modifier
                    .sizeIn(maxWidth = 240.dp)
                    .padding(bottom = 12.dp),
                textStyle = TextStyle(
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center
                )
            )
            // Runs only for a non-null message; an empty string still produces a blank text
            // element.
            message?.let {
                BodyText(
                    it,
                    modifier = Modifier
                        .sizeIn(maxWidth = 240.dp),
                    textStyle = TextStyle(textAlign = TextAlign.Center)
                )

            }
        }
    }
}
