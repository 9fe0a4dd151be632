/*
 * Groups the button and icon sizes read from Dimens, so callers get them from one object.
 */
package app.typography

import resources.Dimens

class ButtonDimensions {
    val buttonSpacePadding = Dimens.button_space_padding_left_right
    val buttonHeight = Dimens.button_size_height
    val iconSpacePadding = Dimens.button_icon_space_padding_horizontal
    val iconWidth = Dimens.button_icon_size_width
    val iconHeight = Dimens.button_icon_size_height
}
