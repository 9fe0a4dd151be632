package app.compose.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brush.toIconSource
import app.button.IconView
import app.button.ScaledText
import app.button.TextStyleOption
import app.model.item.TabNavigationItem2
import app.ui.typography.TypographyToken
import app.ui.utils.LocalTokenSet

/**
 * One tab of the bottom bar (the decompile's BottomNavKt.BottomNavItem(scope, item, onClick)):
 * an equal share of the bar's width holding the tab's icon (its active form while the tab is
 * active) above its label; a click runs [onCLick]. A tab without an icon shows its label alone.
 * The parameter keeps the name the bar's caller passes (NavigationBarContent: `onCLick =`).
 */
@Composable
fun RowScope.BottomNavItem(
    item: TabNavigationItem2,
    onCLick: () -> Unit,
) {
    val tokens = LocalTokenSet.current
    val color = if (item.isActive) tokens.primaryText else tokens.secondaryText
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .semantics { selected = item.isActive }
            .clickable(role = Role.Tab, onClick = onCLick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item.icon?.toIconSource(item.isActive)?.let { source ->
            IconView(iconSource = source, color = color, size = 24.dp)
            Spacer(Modifier.height(4.dp))
        }
        ScaledText(
            text = item.label,
            style = TextStyleOption.TypographyStyle(
                if (item.isActive) TypographyToken.Typography25Bold else TypographyToken.Typography25Normal
            ),
            color = color,
            maxLines = 1,
            textDirection = TextAlign.Center,
        )
    }
}
