/*
 * Renders the screen shown when no cast devices are found. A rounded, padded card holds an
 * illustration, a title and a tip, and a row below it holds a single "more info" button. All
 * spacing, colours, corner radius and text styles come from ThemeColors tokens and colours. The
 * composable keeps no state, and its only input, onMoreInfoClick, goes straight to the button.
 */
package app.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.button.ButtonVariant
import components.TextStyleOption
import app.button.VnuButton
import components.VnuText
import app.brush.IconSource
import app.icons.IconType
import resources.R
import theme.ThemeColors

@Composable
fun render(onMoreInfoClick: () -> Unit) {
    // The outer column centres both the card and the button row horizontally.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Clip comes before background so the surface colour stays inside the rounded corners.
        // Padding comes after background, so the colour also fills the padded area around the
        // content.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(ThemeColors.tokens().cornerRadius()))
                .background(color = ThemeColors.colors().surfaceBackground())
                .padding(
                    horizontal = ThemeColors.tokens().horizontalPadding(),
                    vertical = ThemeColors.tokens().verticalPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription leaves the illustration out of accessibility; the two
            // texts below carry the message.
            Image(painter = painterResource(id = R.drawable.cast_devices), contentDescription = null)

            VnuText(
                text = stringResource(id = R.string.cast_no_devices_found),
                style = TextStyleOption.NamedStyle(ThemeColors.tokens().titleTextStyle()),
                color = ThemeColors.colors().titleText(),
                modifier = Modifier.padding(top = ThemeColors.tokens().titleSpacing())
            )

            // The tip is limited to three lines, so a long tip cannot make the card grow without
            // limit.
            VnuText(
                text = stringResource(id = R.string.cast_no_devices_found_tip),
                style = TextStyleOption.NamedStyle(ThemeColors.tokens().bodyTextStyle()),
                color = ThemeColors.colors().bodyText(),
                modifier = Modifier.padding(top = ThemeColors.tokens().bodySpacing()),
                maxLines = 3
            )
        }

        // SpaceAround with only one child centres the button across the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeColors.tokens().bodySpacing()),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // This top padding adds to the row's bodySpacing padding, so the gap above the button
            // is the sum of both tokens.
            VnuButton(
                text = stringResource(id = R.string.cast_more_info),
                iconSource = IconSource.Icon(IconType.Info),
                hierarchy = ButtonVariant.SECONDARY,
                modifier = Modifier.padding(top = ThemeColors.tokens().buttonSpacing()),
                onClick = onMoreInfoClick
            )
        }
    }
}
