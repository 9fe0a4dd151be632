/*
 * Renders the settings page: a top bar, two playback switches and a video-quality option list. All
 * of it is driven by the view model's state flow and writes back through callbacks built once per
 * view model. Injected preferences supply the top bar's two flags. Whenever the audio autoplay
 * flag changes, its new value is sent to the shared audio player. Two analytics composables are
 * called ahead of the layout.
 */
package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import analytics.SettingsPage
import analytics.TrackStaticPage
import app.brush.isTabletLandscape
import app.button.LabelText
import app.button.SelectLambda
import app.carousel.ItemContent
import app.carousel.MenuItem
import app.common.DispatchLambda
import app.keyinput.ComposeHelpers
import facebook.profile.AudioPlayerImpl
import facebook.profile.SetAutoPlayNextCommand
import app.prefs.UserPreferences
import app.settings.SettingsViewModel
import app.sheet.VnuDropDownItem
import app.ui.utils.ButtonLocals
import app.profile.components.ProfileTopBar
import be.zaltator.vrtnu.data.models.VideoQuality
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import app.compose.screens.SettingControl
import app.compose.screens.SwitcherControl
import onePlayer.OnePlayerLambda
import org.koin.compose.koinInject

@Composable
fun SettingsScreen(viewModel: SettingsViewModel, handleBack: () -> Unit) {
    // Injected through Koin; only its two flags are read here, and both go to the top bar.
    val userPreferences = koinInject<UserPreferences>()
    val isTabletLandscape = isTabletLandscape()
    // The delegated value is read from the collected flow, so each new state recomposes the
    // screen.
    val state by viewModel.state.collectAsState()

    // The effect is keyed on the audio flag, so it runs on first composition and then only when
    // that flag changes, not on every recomposition.
    LaunchedEffect(state.userConfigs.autoAudioNextUp) {
        // The command is handed to the player controller's runOnMainHandler instead of being
        // applied directly from the effect's coroutine.
        AudioPlayerImpl.player.controller.runOnMainHandler(SetAutoPlayNextCommand(state.userConfigs.autoAudioNextUp))
    }

    SettingsPage()
    TrackStaticPage(StaticPageIds.SETTINGS)

    Column(modifier = Modifier.then(other = Modifier)) {
        ProfileTopBar(
            userPreferences.isKetnetJuniorTheme(),
            userPreferences.isKetnetZone(),
            handleBack,
            stringResource(R.string.profile_to_settings_title)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ButtonLocals.LocalDimens.current.screenVerticalPadding())
        ) {
            // On a tablet in landscape that is 1200dp wide, the column is 600dp and centered at
            // the top. Everywhere else it spans the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = if (isTabletLandscape) 0.5f else 1f)
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // This horizontal padding covers only the header and the two switches; the option
                // list below sits outside it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = ComposeHelpers.rememberLocalDp()
                        )
                ) {
                    // Section header
                    LabelText(text = stringResource(R.string.settings_play_options_title))
                    // Spacing below the section header comes from the theme dimens, not from a
                    // fixed dp value.
                    Spacer(modifier = Modifier.then(
                        Modifier.padding(bottom = ButtonLocals.LocalDimens.current.titleSpacing())
                    ))


                    // The switch shows the current state value. Its onChange is remembered with
                    // viewModel as key, so the same callback instance survives recompositions and
                    // is rebuilt only if the view model changes.
                    SettingControl(
                        title = stringResource(R.string.setting_item_automatic_continue_watching),
                        control = SwitcherControl.SwitchControl(
                            value = state.userConfigs.autoNextUp,
                            onChange = remember(viewModel) {
                                OnePlayerLambda(
                                    viewModel,
                                    3
                                )
                            }
                        )
                    )

                    // The gap between the two switches uses the item spacing, which differs from
                    // the title spacing above.
                    Spacer(
                        modifier = Modifier.then(
                            Modifier.padding(bottom = ButtonLocals.LocalDimens.current.itemSpacing())
                        )
                    )

                    SettingControl(
                        title = stringResource(R.string.setting_item_automatic_continue_listening),
                        control = SwitcherControl.SwitchControl(
                            value = state.userConfigs.autoAudioNextUp,
                            onChange = remember<(Boolean) -> Unit>(viewModel) {
                                // Wraps the holder in a lambda that returns Unit, so it fits the
                                // (Boolean) -> Unit type given to remember. Any result from the
                                // holder is discarded.
                                DispatchLambda(
                                    viewModel,
                                    4
                                ).let { holder -> { on: Boolean -> holder(on); Unit } }
                            }
                        )
                    )
                }


                // Builds one entry per VideoQuality constant, in declaration order. An entry is
                // marked active only when it equals state.videoQuality, so at most one entry is
                // active.
                ItemContent(
                    data = MenuItem.Options(
                        options = VideoQuality.entries.map { quality ->
                            VnuDropDownItem(
                                title = quality.displayName,
                                active = quality == state.videoQuality,
                                data = quality
                            )
                        },
                        onItemSelected = remember<(VnuDropDownItem) -> Unit>(viewModel) {
                            // Wrapped the same way as the audio switch. The selected entry carries
                            // its VideoQuality as data.
                            SelectLambda(
                                viewModel,
                                1
                            ).let { holder -> { item: VnuDropDownItem -> holder(item); Unit } }
                        },
                        title = stringResource(R.string.setting_item_video_quality)
                    )
                )
            }
        }
    }
}
