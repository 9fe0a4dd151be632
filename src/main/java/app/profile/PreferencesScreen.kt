/*
 * Draws the preferences page: a top bar styled by the kids theme flags, then a centred region
 * picker that lists every province and hands each selection to the view model. It also calls the
 * preferences-page and static-page tracking composables.
 */
package app.profile

import analytics.PreferencesPage
import analytics.TrackStaticPage
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.ItemContent
import app.carousel.MenuItem
import app.compose.screens.LabeledText
import app.model.Province
import app.preferences.PreferencesViewModel
import app.prefs.UserPreferences
import app.profile.components.ProfileTopBar
import app.sheet.VnuDropDownItem
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun PreferencesScreen(handleBack: () -> Unit, viewModel: PreferencesViewModel = koinViewModel()) {
    // region.value is read twice below, once for each option's active flag and once for the label
    // shown.
    val region = viewModel.region
    val userPreferences = koinInject<UserPreferences>()
    PreferencesPage()
    TrackStaticPage(StaticPageIds.PREFERENCES)
    // Both flags are read from preferences on each call and only style the top bar: juniorTheme
    // sets isLight and kidsZone sets isKetnet.
    val juniorTheme = userPreferences.isKetnetJuniorTheme()
    val kidsZone = userPreferences.isKetnetZone()
    Column {
        ProfileTopBar(
            isLight = juniorTheme,
            isKetnet = kidsZone,
            onBack = { handleBack() },
            title = stringResource(id = R.string.profile_to_preferences_title)
        )
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LabeledText(
                    text = stringResource(
                        id = R.string.preferences_region_title
                    )
                )
                val placeholder = stringResource(id = R.string.preferences_region_placeholder)
                val regionTitle = stringResource(id = R.string.preferences_item_region)
                // Options follow Province.values() declaration order. An option is active only
                // when it equals the current region, so a null region marks none active and the
                // label falls back to the placeholder text.
                ItemContent(
                    data = MenuItem.Options(
                        title = regionTitle,
                        options = Province.values().map { p ->
                            VnuDropDownItem(
                                title = p.displayName,
                                data = p,
                                active = p == region.value
                            )
                        },
                        onItemSelected = viewModel::selectRegion
                    ),
                    selectedValue = region.value?.displayName ?: placeholder
                )
            }
        }
    }
}
