/*
 * Draws the PIN entry step for the adult profile from the view model's UI state. The screen's
 * content depends on the PIN error state. When the error is Idle, the whole screen becomes an
 * error screen with retry and kid-zone actions. Otherwise it shows a title and text, the PIN input
 * with a loader over it while a check runs, an optional error message and a forgot-PIN link.
 * Entered PINs go out through onPinCodeSend, and the other actions go to the view model or
 * GlobalActions.
 */
package be.zaltator.vrtnu.profile

import app.common.GlobalActions
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import components.AppButton
import components.AppText
import components.ButtonStyle
import components.Loader
import components.TextStyleSpec
import designresources.R as DesignR
import designsystem.LayoutContainerColumn
import iconography.IconSource
import app.icons.IconType
import org.koin.compose.koinInject
import profiledata.R
import theme.colors
import theme.spacing
import typography.TypographyStyle
import widgets.ErrorAction
import widgets.ErrorScreen
import app.carousel.PinCodeInput

@Composable
fun PinCodeScreen(
    onPinCodeSend: (String) -> Unit,
    navController: NavController,
    viewModel: ProfileComposeViewModel,
) {
    // Collecting the state flow as Compose state makes the screen recompose on every new UI state.
    val uiState by viewModel.uiState.collectAsState()
    val globalActions = koinInject<GlobalActions>()

    // This is null when there is no adult profile, and the title then falls back to the fixed
    // default text.
    val name = uiState.adultProfile?.givenName
    val pinCodeUiModel = uiState.pinCode

    // Idle replaces everything with the error screen, while every other value, null included,
    // shows the input layout below.
    when (val error = pinCodeUiModel.error) {
        PinState.Idle -> ErrorScreen(
            icon = DesignR.drawable.ic_error_warning,
            title = R.string.profile_pincode_error_title,
            text = R.string.profile_pincode_error_text,
            actions = listOf(
                ErrorAction(
                    R.string.profile_pincode_error_try_again,
                    ButtonStyle.PRIMARY,
                    onClick = { viewModel.onPinCodeRetry() },
                ),
                ErrorAction(
                    R.string.profile_pincode_error_to_kid_zone,
                    ButtonStyle.SECONDARY,
                    onClick = { viewModel.onToKidZone(navController) },
                ),
            ),
        )

        else -> LayoutContainerColumn {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 100.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppText(
                    text = stringResource(
                        id = R.string.profile_pincode_title, name ?: "het hoofdprofiel"
                    ),
                    style = TextStyleSpec.Typography(TypographyStyle.Typography200Bold),
                    modifier = Modifier.padding(bottom = spacing.headerSpacing),
                )
                AppText(
                    text = stringResource(id = R.string.profile_pincode_text),
                    maxLines = 3,
                    modifier = Modifier.padding(bottom = spacing.sectionSpacing),
                )
                Box(contentAlignment = Alignment.Center) {
                    // The second argument is true for any non-null error, not only for the two
                    // that show a message, and the third turns false while a check is running.
                    PinCodeInput(onPinCodeSend, error != null, !pinCodeUiModel.isChecking)
                    // The loader sits centred over the input inside the Box, so both share the
                    // same space during a check.
                    if (pinCodeUiModel.isChecking) {
                        Loader()
                    }
                }
                // Only WrongPin and TooManyAttempts carry a message; the else branch is never reached and
                // only makes the when complete.
                if (error is PinState.WrongPin || error is PinState.TooManyAttempts) {
                    val errorText = when (error) {
                        is PinState.WrongPin -> stringResource(id = error.textRes)
                        is PinState.TooManyAttempts -> stringResource(id = error.textRes)
                        else -> ""
                    }
                    AppText(
                        text = errorText,
                        color = colors.textError,
                        maxLines = 3,
                        modifier = Modifier.padding(top = spacing.itemSpacing),
                    )
                }
                // This is shown in every non-Idle state and acts through GlobalActions, not the
                // view model.
                AppButton(
                    text = stringResource(id = R.string.profile_pincode_forgot),
                    icon = IconSource.Named(IconType.LinkExternal),
                    style = ButtonStyle.TRANSPARENT,
                    modifier = Modifier.padding(top = spacing.itemSpacing),
                    onClick = { globalActions.openForgotPinCode() },
                )
            }
        }
    }
}
