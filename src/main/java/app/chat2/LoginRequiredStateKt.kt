/*
 * Renders a fixed full-screen prompt saying a profile login is needed to chat: a profile icon, a
 * large greeting and an explanatory line, all centred in a narrow column.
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
 * Takes no parameters, so the view never changes; its layout matches ErrorState with a different
 * icon and texts.
 */
@Composable
fun LoginRequiredState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // As in the error view, the 24dp bottom padding sits inside the 156dp box, leaving
            // 132dp of height for the drawable.
            Icon(
                modifier = Modifier
                    .size(156.dp)
                    .padding(bottom = 24.dp),
                painter = painterResource(id = Drawables.profile),
                contentDescription = "Niet ingelogd icoon"
            )
            // Both texts are capped at 240dp wide so they wrap into a narrow column; only this
            // heading gets 24sp and a 12dp gap below.
            BodyText(
                "Hallo?",
                modifier = Modifier
                    .sizeIn(maxWidth = 240.dp)
                    .padding(bottom = 12.dp),
                textStyle = TextStyle(
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center
                )
            )
            BodyText(
                "U moet ingelogd zijn met een Example profiel om te kunnen chatten",
                modifier = Modifier
                    .sizeIn(maxWidth = 240.dp),
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )

        }
    }
}
