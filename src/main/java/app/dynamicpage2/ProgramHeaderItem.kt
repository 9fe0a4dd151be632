package app.dynamicpage2

import app.header.renderActionBar
import app.model.image.ImageMapper
import app.model.item.ProgramHeaderData
import app.model.meta.MetaDataMapper
import be.zaltator.vrtnu.data.models.ProgramHeader
import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.runtime.Composer as i_2

/**
 * Renders one program header as a list item, built from the fields of header.
 */
class ProgramHeaderItem(
    val header: ProgramHeader
) : Function3<c_2, i_2, Int, Unit> {

    override fun invoke(
        item: c_2,
        composer: i_2,
        changed: Int
    ) {
        if ((changed and 17) != 16 || !composer.skipping) {
            // Null meta lists and a null image stay null rather than becoming empty; each present
            // meta entry is mapped one by one.
            renderActionBar(
                ProgramHeaderData(
                    header.objectId,
                    header.title,
                    header.accessibilityTitle,
                    header.titleArtUrl,
                    header.primaryMeta?.map { MetaDataMapper.mapMetaData(it) },
                    header.secondaryMeta?.map { MetaDataMapper.mapMetaData(it) },
                    header.tertiaryMeta?.map { MetaDataMapper.mapMetaData(it) },
                    header.image?.let { ImageMapper.mapImage(it) },
                    header.shortDescription,
                ),
                n1.b_2.c(-1891385031, HeaderActionsContent(header), composer),
                null,
                composer,
                56,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
