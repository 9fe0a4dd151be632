/*
 * Converts an image into the model, giving null when it has no template URL.
 */
package app.mapper

import app.graphql.Image2
import be.zaltator.vrtnu.data.models.Image

internal fun Image2.toImage(): Image? {
    return this.templateUrl?.let { Image(
        templateUrl = it,
        focusPoint = this.focusPoint?.let {
            // Either coordinate may be null even when a focus point is present.
            Image.FocusPoint(it.focusPoint?.x, it.focusPoint?.y)
        },
    ) }
}
