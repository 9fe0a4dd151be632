/*
 * Renders the notification settings screen: it reports the page to analytics, shows a top bar, a
 * push-notification switch, texts that change with the switch state and a newsletter button. The
 * screen holds no state of its own. The caller passes notificationsEnabled and receives toggles
 * through onNotificationsToggled. The switch and both texts change only when the caller recomposes
 * with a new value. The newsletter button hands an external link to GlobalActions, which opens it.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.brush.IconSource
import app.button.ButtonVariant
import app.button.LabelText
import app.button.LabelTypography
import app.button.ScaledText
import app.button.VnuButton
import app.common.GlobalActions
import app.icons.IconType
import app.common.PendingAction
import app.profile.components.ProfileTopBar
import app.prefs.UserPreferences
import app.theme.appDimensions
import app.ui.typography.TypographyToken
import app.brush.isTabletLandscape
import analytics.NotificationSettingsPage
import analytics.TrackStaticPage
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.StaticLinks
import app.model.PageType
import app.compose.screens.SettingControl
import app.compose.screens.SwitcherControl
import com.example.R
import org.koin.compose.koinInject

@Composable
internal fun NotificationSettingsContent(
    handleBack: () -> Unit,
    notificationsEnabled: Boolean,
    onNotificationsToggled: (Boolean) -> Unit,
) {
    // UserPreferences picks the top bar styling, and GlobalActions carries out the newsletter link
    // click.
    val userPreferences = koinInject<UserPreferences>()
    val globalActions = koinInject<GlobalActions>()
    // In tablet landscape, the content column below is narrowed to half the width.
    val tabletLandscape = isTabletLandscape()
    // Both analytics calls run in the composition body, so they run again each time this content
    // recomposes.
    NotificationSettingsPage()
    TrackStaticPage(StaticPageIds.NOTIFICATION_SETTINGS)

    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // isLight follows the junior theme preference and isKetnet follows the zone preference, so
        // the bar's look depends on the user's stored settings.
        ProfileTopBar(
            isLight = userPreferences.isKetnetJuniorTheme(),
            isKetnet = userPreferences.isKetnetZone(),
            onBack = { handleBack() },
            title = stringResource(id = R.string.profile_to_notifications_title),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = appDimensions().horizontalContentPadding(),
                    vertical = appDimensions().contentPaddingVertical,
                ),
        ) {
            // The column takes 0.5 of the padded width on tablet landscape and 1.0 elsewhere, and
            // stays centred at the top of the Box. For example, on a 1000-unit-wide padded area it
            // is 500 wide.
            Column(
                modifier = Modifier
                    .fillMaxWidth(if (tabletLandscape) 0.5f else 1f)
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The heading changes with notificationsEnabled: one title when notifications are
                // on, another inviting the user when they are off.
                LabelText(
                    when (notificationsEnabled) {
                        true -> stringResource(R.string.notification_explain_title_active)
                        false -> stringResource(R.string.notification_settings_haal_meer_uit_vrt_max)
                    }
                )
                Spacer(Modifier.padding(bottom = appDimensions().itemSpacing))
                // The switch is controlled: value comes from notificationsEnabled, and onChange
                // only forwards the requested state. If the caller ignores the callback, the
                // switch stays where it was.
                SettingControl(
                    title = stringResource(R.string.setting_item_marketing_push_notifications),
                    control = SwitcherControl.SwitchControl(
                        onChange = { isOn -> onNotificationsToggled(isOn) },
                        value = notificationsEnabled,
                    )
                )
                // This explanation is left-aligned. It has itemSpacing above and sectionSpacing
                // below, which sets it apart from the mail section that follows.
                ScaledText(
                    when (notificationsEnabled) {
                        true -> stringResource(R.string.notification_settings_explanation_active)
                        false -> stringResource(R.string.notification_settings_explanation_not_active)
                    },
                    textDirection = TextAlign.Left,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = appDimensions().itemSpacing,
                            bottom = appDimensions().sectionSpacing,
                        ),
                )
                // The mail section label uses the Typography100Normal token instead of LabelText's
                // default styling.
                LabelText(
                    stringResource(R.string.notification_title_mail),
                    typography = LabelTypography.Token(TypographyToken.Typography100Normal),
                    modifier = Modifier.padding(bottom = appDimensions().itemSpacing),
                )
                // The accessibility description joins the button label and the external-link
                // suffix directly. A click wraps the newsletter link as an EXTERNAL page action
                // and sends it through globalActions.
                VnuButton(
                    text = stringResource(R.string.notification_nieuwsbrief_button),
                    variant = ButtonVariant.SECONDARY,
                    icon = IconSource.ComposeIcon(IconType.LinkExternal),
                    modifier = Modifier.fillMaxWidth(),
                    contentDescription = stringResource(R.string.notification_nieuwsbrief_button) +
                            stringResource(R.string.externe_link_accessibility_suffix),
                    maxLines = 1,
                    onClick = {
                        globalActions.handleIntent(PendingAction.HandleAction(Action.Link(StaticLinks.NEWSLETTER.link, PageType.EXTERNAL)))
                    },
                )
            }
        }
    }
}
