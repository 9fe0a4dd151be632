package app.dynamicpage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.button.ScaledText
import app.compose.screens.MetaItemList
import app.model.item.MetaData2
import app.ui.utils.LocalConfigValues
import be.zaltator.vrtnu.data.models.MetaData
import coil.compose.AsyncImage

/** The meta labels of a component, in the form the meta rows draw them. */
internal fun toLabels(meta: List<MetaData>): List<MetaData2> = meta.map { toLabel(it) }

/** One meta label of a component (same type names in both models). */
internal fun toLabel(item: MetaData): MetaData2 = MetaData2(
    shortValue = item.shortValue,
    longValue = item.longValue,
    type = item.type?.let { MetaData2.MetaType.valueOf(it.name) },
    value = item.value,
)

/**
 * The media information of a page (the MediaInfo component): its image across the width, the
 * primary and secondary meta rows, the description and then the action buttons.
 */
@Composable
internal fun MediaInfoContent(
    description: String?,
    imageUrl: String?,
    primaryMeta: List<MetaData2>?,
    secondaryMeta: List<MetaData2>?,
    actions: @Composable () -> Unit,
) {
    val layout = LocalConfigValues.current
    Column(modifier = Modifier.fillMaxWidth()) {
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = layout.horizontalContentPadding, vertical = layout.verticalPadding())
        ) {
            if (!primaryMeta.isNullOrEmpty()) MetaItemList(primaryMeta)
            if (!secondaryMeta.isNullOrEmpty()) MetaItemList(secondaryMeta)
            if (!description.isNullOrEmpty()) ScaledText(text = description)
            actions()
        }
    }
}
