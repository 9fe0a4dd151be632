package app.model.image

import app.model.item.Image2
import be.zaltator.vrtnu.data.models.Image

/** Maps an image from the data model to the screen model: its template URL, with its alt text as the accessibility label. */
object ImageMapper {
    fun mapImage(image: Image): Image2 = Image2(url = image.templateUrl, accessibilityLabel = image.alt)
}
