package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.button.VnuButton
import app.ui.utils.LocalConfigValues
import app.ui.utils.screenHorizontalPadding
import be.zaltator.vrtnu.R
import components.VnuText

/**
 * The login popup of the stories (shown in the options sheet when a story asks for a signed-in
 * kid): a heading saying a login is needed and the button that starts it ([onLogin]).
 */
@Composable
fun MenuContent(onLogin: () -> Unit) {
    val spacing = LocalConfigValues.current.itemSpacing
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding(), vertical = spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        VnuText(
            stringResource(R.string.media_error_auth_required_title),
            modifier = Modifier.semantics { heading() },
        )
        VnuButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.vrtlogin_button_login),
            onClick = onLogin,
        )
    }
}
