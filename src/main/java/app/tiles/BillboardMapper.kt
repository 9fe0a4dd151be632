package app.tiles

import app.model.item.Image2
import app.model.item.ImageBillboard2
import be.zaltator.vrtnu.data.models.Image
import be.zaltator.vrtnu.data.models.ImageBillboard

/**
 * Maps a page's billboard from the data model to the screen model: the same fields, each image as
 * its template URL with its alt text as the accessibility label, and the size by name.
 */
object BillboardMapper {
    fun toModel(billboard: ImageBillboard): ImageBillboard2 = ImageBillboard2(
        id = billboard.id,
        background = billboard.background.toModel(),
        midground = billboard.midground?.toModel(),
        titleArt = billboard.titleArt?.toModel(),
        accessibilityTitle = billboard.accessibilityTitle,
        size = ImageBillboard2.BillboardSize.valueOf(billboard.size.name),
    )

    private fun Image.toModel(): Image2 = Image2(url = templateUrl, accessibilityLabel = alt)
}
