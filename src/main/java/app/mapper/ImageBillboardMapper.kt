/*
 * Converts an image billboard into a page component, copying its id and title and mapping its
 * three image layers and its size.
 */
package app.mapper

import app.components.ImageBillboardSize
import app.graphql.ImageBillboard2
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.Image
import be.zaltator.vrtnu.data.models.ImageBillboard

fun ImageBillboard2.toImageBillboard(): DynamicPageComponent.ImageBillboard {
    // The background must have a template URL: the !! throws a NullPointerException otherwise,
    // failing the whole conversion. Midground and title art are left null when they have no URL.
    return DynamicPageComponent.ImageBillboard(
        data = ImageBillboard(
            id = this.objectId,
            background = Image(templateUrl = this.background.templateUrl!!),
            midground = this.midground?.templateUrl?.let { Image(it) },
            titleArt = this.titleArt?.let { titleArt ->
                titleArt.templateUrl?.let {
                    // Title art also keeps its alt text, which the midground does not.
                    Image(
                        templateUrl = titleArt.templateUrl,
                        alt = titleArt.alt,
                    )
                }
            },
            accessibilityTitle = this.accessibilityTitle,
            size = when (this.size) {
                // An exhaustive when with no else, so a new size constant must be added here;
                // UNKNOWN__ maps to UNKNOWN.
                ImageBillboardSize.SMALL -> ImageBillboard.BillboardSize.SMALL
                ImageBillboardSize.MEDIUM -> ImageBillboard.BillboardSize.MEDIUM
                ImageBillboardSize.LARGE -> ImageBillboard.BillboardSize.LARGE
                ImageBillboardSize.UNKNOWN__ -> ImageBillboard.BillboardSize.UNKNOWN
            },
        ),
    )
}
