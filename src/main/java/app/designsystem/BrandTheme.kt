package app.designsystem

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import app.theme.TokenSet

/**
 * The theme of a brand (content zone): [content] is drawn with the design tokens of [tokenSet]
 * (colours, type, shapes) and the layout values of the current screen size, as app.theme's
 * AppTheme provides them. MainActivity2 picks the token set from the content zone.
 */
@Composable
fun BrandTheme(tokenSet: TokenSet, content: @Composable () -> Unit) {
    AppTheme(tokenSet = tokenSet, content = content)
}
