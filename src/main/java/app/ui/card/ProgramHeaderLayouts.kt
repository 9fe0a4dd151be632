package app.ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.button.ScaledText
import app.button.TextStyleOption
import app.compose.screens.MetaItemList
import app.model.item.ProgramHeader2
import app.ui.typography.TypographyToken
import app.ui.utils.LocalConfigValues
import coil.compose.AsyncImage

/**
 * The program header on wide screens ([ActionButtonsBar.renderActionBar]): the texts and the
 * action buttons on the left half, the program's image on the right half.
 */
object ActionButtonsFlowCollector {
    @Composable
    fun render(data: ProgramHeader2, renderActionButtons: @Composable () -> Unit, modifier: Modifier = Modifier) {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                ProgramHeaderTexts(data, renderActionButtons)
            }
            ProgramHeaderImage(data, Modifier.weight(1f))
        }
    }
}

/**
 * The program header on compact screens ([ActionButtonsBar.renderActionBar]): the program's image
 * across the width, then the texts and the action buttons.
 */
object ActionButtonsUiState {
    @Composable
    fun render(data: ProgramHeader2, renderActionButtons: @Composable () -> Unit, modifier: Modifier = Modifier) {
        Column(modifier = modifier.fillMaxWidth()) {
            ProgramHeaderImage(data, Modifier.fillMaxWidth())
            ProgramHeaderTexts(data, renderActionButtons)
        }
    }
}

/** The program's image (16:9); nothing when the header has none. */
@Composable
private fun ProgramHeaderImage(data: ProgramHeader2, modifier: Modifier) {
    val image = data.image ?: return
    AsyncImage(
        model = image.url,
        contentDescription = image.accessibilityLabel,
        contentScale = ContentScale.Crop,
        modifier = modifier.aspectRatio(16f / 9f),
    )
}

/**
 * The title (its title art when there is one, labelled with the accessibility title), the three
 * meta rows, the short description and the action buttons.
 */
@Composable
private fun ProgramHeaderTexts(data: ProgramHeader2, renderActionButtons: @Composable () -> Unit) {
    val layout = LocalConfigValues.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = layout.horizontalContentPadding, vertical = layout.verticalPadding())
    ) {
        if (data.titleArtUrl != null) {
            AsyncImage(
                model = data.titleArtUrl,
                contentDescription = data.accessibilityTitle,
                contentScale = ContentScale.Fit,
                modifier = Modifier.heightIn(max = 96.dp).semantics { heading() },
            )
        } else {
            ScaledText(
                text = data.title,
                style = TextStyleOption.TypographyStyle(TypographyToken.Typography300Bold),
                modifier = Modifier.semantics { heading() },
            )
        }
        data.primaryMeta?.takeIf { it.isNotEmpty() }?.let { MetaItemList(it) }
        data.secondaryMeta?.takeIf { it.isNotEmpty() }?.let { MetaItemList(it) }
        data.tertiaryMeta?.takeIf { it.isNotEmpty() }?.let { MetaItemList(it) }
        data.shortDescription?.let { ScaledText(text = it) }
        renderActionButtons()
    }
}
