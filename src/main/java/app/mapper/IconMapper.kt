/*
 * Builds an Icon from an asset whose value and optional active value are either a design-system
 * icon, kept by name, or an image icon, kept as its first source URL.
 */
package app.mapper

import app.graphql.IconAsset
import be.zaltator.vrtnu.data.models.Icon

fun IconAsset.toIcon(): Icon {
    return Icon(
        position = this.position.toSide(),
        activeValue = this.activeValue?.onDesignSystemIconValue?.name,
        value = this.value.onDesignSystemIconValue?.name,
        valueAsImageIcon = this.value.onImageIconValue?.srcSet?.firstOrNull()?.src,
        activeValueAsImageIcon = this.activeValue?.onImageIconValue?.srcSet?.firstOrNull()?.src,
    )
}
