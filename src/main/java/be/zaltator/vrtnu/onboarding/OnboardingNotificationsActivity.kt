/*
 * Shows one onboarding screen that asks whether to turn on push messages, then records the answer
 * and closes. onCreate stacks the scrollless content() layout and the buttons() row in one Box,
 * with the buttons pinned to the bottom over the fixed text area. Every way out (a prompt answer,
 * the skip button, the pre-Android-13 allow path) ends with setNotificationOnboardingDone(true)
 * followed by finish(). The viewModel is written only when push is allowed, either because
 * permission was granted or because no runtime permission exists.
 */
package be.zaltator.vrtnu.onboarding

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.base.BaseActivity
import app.common.ApplicationBinding
import app.button.ButtonVariant
import components.TextStyleSpec
import app.button.VnuButton
import components.VnuText
import designsystem.DarkColors
import dimens.rememberLocalDp
import app.brush.IconSource
import app.icons.IconType
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R
import app.settings.SettingsViewModel
import theme.LocalColors
import theme.LocalSpacing
import theme.currentColorScheme
import app.ui.typography.TypographyToken

class OnboardingNotificationsActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin; it is used here only to write the pushMessages setting.
     */
    private val viewModel: SettingsViewModel by viewModel()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; registering from a click handler would throw
     * IllegalStateException.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // On denial the setting is left as it was, yet onboarding is still marked done below,
            // so this screen does not ask again.
            viewModel.updateSetting(SettingsViewModel.PrefKeys.pushMessages, true)
        }
        // The start goes on: the main screen is started again past the onboarding.
        (applicationContext as ApplicationBinding).setNotificationOnboardingDone(true)

        finish()
    }

    @Composable
    fun content() {
        val defaultSpacing = rememberLocalDp()
        val colorScheme = currentColorScheme()

        // Illustration on top, title and description in a fixed-height area below it
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the illustration all height left over after the fixed 280dp text
            // area, so on short screens the image shrinks rather than pushing the text off.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        if (colorScheme == DarkColors) {
                            LocalColors.current.illustrationBackgroundDark
                        } else {
                            LocalColors.current.illustrationBackground
                        }
                    )
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services; ContentScale.Fit keeps its aspect ratio while it sits on the bottom
                // edge above the divider.
                Image(
                    painter = painterResource(R.drawable.onboarding_notifications),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    contentScale = ContentScale.Fit,
                )
            }

            // The button row from buttons() is drawn over the lower part of this area by onCreate,
            // so the 280dp height has to leave room for both the text and that row.
            Column(modifier = Modifier.height(280.dp)) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = LocalSpacing.current.dividerBottomPadding),
                    color = LocalColors.current.divider,
                    thickness = 1.dp,
                )

                // Caps the text block at 400dp and centres it, so on wide screens lines stay short
                // instead of spanning the display.
                Column(
                    modifier = Modifier
                        .widthIn(max = 400.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(start = defaultSpacing, end = defaultSpacing)
                ) {
                    VnuText(
                        text = getString(R.string.onboarding_notifications_title),
                        style = TextStyleSpec.Token(TypographyToken.Typography200Heavy),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = LocalSpacing.current.titleBottomPadding),
                    )

                    VnuText(
                        text = getString(R.string.onboarding_notifications_desc),
                        style = TextStyleSpec.Named(LocalSpacing.current.bodyStyleName),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    @Composable
    fun buttons(modifier: Modifier = Modifier) {
        val defaultSpacing = rememberLocalDp()

        Column(modifier = modifier) {
            Row(modifier = Modifier.padding(
                start = defaultSpacing,
                top = LocalSpacing.current.buttonBarPadding,
                end = defaultSpacing,
                bottom = LocalSpacing.current.buttonBarPadding,
            )) {
                // Leaves the push setting untouched and closes onboarding; the start goes on to the
                // main screen as after an answer to the prompt (the one behind waits on a loader).
                VnuButton(
                    modifier = Modifier.weight(0.5f),
                    text = getString(R.string.onboarding_without),
                    variant = ButtonVariant.TRANSPARENT, onClick = {
                        (applicationContext as ApplicationBinding).setNotificationOnboardingDone(true)
                        finish()
                    })

                // Both buttons take weight 0.5f, so the row is split into two equal halves
                // whatever the labels' lengths.
                VnuButton(
                    modifier = Modifier.weight(0.5f),
                    text = getString(R.string.onboarding_notifications_allow),
                    variant = ButtonVariant.PRIMARY, onClick = {
                        // The runtime notification permission only exists from Android 13 on
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            // Below Android 13 there is no prompt to wait for, so this branch does
                            // at once what a granted result does in the launcher callback.
                            viewModel.updateSetting(SettingsViewModel.PrefKeys.pushMessages, true)
                            (applicationContext as ApplicationBinding).setNotificationOnboardingDone(true)

                            finish()
                        }
                    }, icon = IconSource.ComposeIcon(IconType.ChevronRight))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent(false) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalColors.current.screenBackground)
            ) {
                content()
                // Declared after content() so it is drawn on top of it; navigationBarsPadding
                // keeps the buttons above the system navigation bar.
                buttons(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                )
            }
        }
    }
}
