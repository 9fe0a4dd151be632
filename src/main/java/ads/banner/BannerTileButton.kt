/*
 * Holds one banner button's text, label, theme, variant, optional icons and the action it runs.
 */
package ads.banner

import app.button.ButtonVariant
import app.model.item.ThemeMode
import be.zaltator.vrtnu.ds.models.Icon

data class BannerTileButton(
        val text: String?,
        val accessibilityLabel: String,
        val textThemeFromParent: ThemeMode,
        val buttonMode: ButtonVariant,
        val iconLeft: Icon?,
        val iconRight: Icon?,
        val action: () -> Unit,
)
