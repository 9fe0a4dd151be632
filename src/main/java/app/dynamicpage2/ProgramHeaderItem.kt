/*
 * Renders a program header as a lazy-list item. The header model is mapped into a ProgramHeader2
 * display model, with its meta lists converted through toLabel and its image through toImage2.
 * renderActionBar then draws that model together with the header's action buttons.
 */
package app.dynamicpage2

import app.ui.card.ActionButtonsBar.renderActionBar
import app.model.item.ProgramHeader2 as ProgramHeaderData
import app.dynamicpage.toLabel as mapMetaData
import app.dynamicpage.toImage2 as mapImage
import be.zaltator.vrtnu.data.models.ProgramHeader
import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.runtime.Composable

class ProgramHeaderItem(
    val header: ProgramHeader
) : @Composable (c_2) -> Unit {

    @Composable
    override fun invoke(
        item: c_2,
    ) {
            // Null meta lists and a null image pass through as null rather than being mapped or
            // replaced with empty values.
            renderActionBar(
                ProgramHeaderData(
                    header.objectId,
                    header.title,
                    header.accessibilityTitle,
                    header.titleArtUrl,
                    header.primaryMeta?.map { mapMetaData(it) },
                    header.secondaryMeta?.map { mapMetaData(it) },
                    header.tertiaryMeta?.map { mapMetaData(it) },
                    header.image?.let { mapImage(it) },
                    header.shortDescription,
                ),
                // A class cannot stand in for a composable lambda (its invoke is not the lambda's), so it is called from one
                { HeaderActionsContent(header).invoke() },
            )
    }

}
