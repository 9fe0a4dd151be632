/*
 * Renders an optional heading above a row of pill chips, one per tag, each with a left icon, an
 * optional logo and a spoken position label.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.button.IconSource
import app.button.PillConfig
import app.button.ScaledText
import app.button.chipItem
import app.model.icon.MetaDataIcon
import app.model.item.IconPosition
import app.ui.layout.ChipRow
import app.ui.utils.LocalConfigValues as LocalConfig
import app.button.TextStyleOption
import app.ui.utils.LocalTokens

// Composables
 @Composable
fun TagList(
    title: String? = null,
    tags: List<Tag2>,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title the chips start at the top of the column, with neither the heading nor
        // its bottom padding.
        if (title != null) {
            ScaledText(
                text = title,
                TextStyleOption.NamedStyle(LocalConfig.current.labelText),
                color = LocalTokens.current.tagColor,
                modifier = Modifier.padding(bottom = LocalConfig.current.titleBottom)
            )
        }
        // Chip row of tags
        ChipRow {
            tags.forEachIndexed { index, tag ->
                val chipModifier = Modifier
                    .padding(
                        end = LocalConfig.current.tagEnd,
                        bottom = LocalConfig.current.tagSpacing
                    )

                // The position in contentDescription is one-based: the second of three tags is
                // read as "Categorie 2 van 3: " followed by its text.
                val pill = PillConfig(
                    text = tag.text,
                    contentDescription = "Categorie ${index + 1} van ${tags.size}: ${tag.text}",
                    icon = listOf(MetaDataIcon(IconPosition.LEFT, tag.tagIcon)),
                    logo = tag.logoIcon
                )
                // Every chip gets the same end and bottom padding from chipModifier; an empty tags
                // list leaves the row without chips while the title still shows.
                chipItem(chipModifier, pill)
            }
        }
    }
}
