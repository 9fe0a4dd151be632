/*
 * Shows a full screen error built from an ErrorInput and decides what its one button does.
 * ErrorScreen lays out the input's icon, title, description and button label, and takes the click
 * handler from its caller. ErrorRetry is such a handler, bound to an activity, so a caller can
 * pass ErrorRetry(input, activity) as onButtonClick. The restart path casts the application
 * context to ApplicationBinding, so the app's Application class must implement it or the click
 * throws ClassCastException.
 */
package app.resources

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.ApplicationBinding
import be.zaltator.vrtnu.common.model.ErrorInput

/**
 * What the error screen's button does: a forced update opens the app's store page; every other
 * error starts the app over from the main screen and closes the error screen.
 */
class ErrorRetry(
    private val input: ErrorInput,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // A forced update is the only case that does not restart: it opens the store listing for
        // this package and returns before the restart below.
        if (input is ErrorInput.ForcedUpdate) {
            val packageName = activity.packageName
            // The market scheme needs an installed store app; without one, startActivity throws
            // ActivityNotFoundException, and the catch opens the same listing as a web page
            // instead.
            val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            try {
                activity.startActivity(market)
            } catch (e: ActivityNotFoundException) {
                // No store app: the store's web page.
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            }
            return
        }
        (activity.applicationContext as ApplicationBinding).restart()
        // finish comes after restart is requested, so this error activity is closed while the app
        // starts over.
        activity.finish()
    }
}

/** A full screen error: the error's icon, title and description, and its one button. */
@Composable
fun ErrorScreen(input: ErrorInput, onButtonClick: () -> Unit) {
    // Modifier order matters: background comes before padding, so the colour fills the whole
    // screen and the 24dp inset applies only to the content, which is centred with 16dp between
    // items.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description; the title and description texts carry the message.
        Image(
            painter = painterResource(input.icon),
            contentDescription = null,
            modifier = Modifier.size(96.dp),
        )
        Text(
            text = stringResource(input.title),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(input.description),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
        // The button spans the padded width and runs whatever handler the caller passed, such as
        // an ErrorRetry.
        Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(input.button))
        }
    }
}
