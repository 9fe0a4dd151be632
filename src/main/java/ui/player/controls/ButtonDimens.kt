/*
 * Copies the five button dimension values out of ButtonDimenResources into read-only fields, so
 * callers get one object holding the paddings, height and icon size.
 */
package ui.player.controls

import app.drawable.ButtonDimenResources

class ButtonDimens {
    val spacePaddingLeftRight: Int
    val sizeHeight: Int
    val iconSpacePaddingHorizontal: Int
    val iconSizeWidth: Int
    val iconSizeHeight: Int

    /**
     * The values are read once when the instance is built. After that the fields never change,
     * even if the resource holder would later return different values.
     */
    init {
        val buttonSpacePaddingLeftRight = ButtonDimenResources.button_space_padding_left_right
        val buttonSizeHeight = ButtonDimenResources.button_size_height
        val buttonIconSpacePaddingHorizontal = ButtonDimenResources.button_icon_space_padding_horizontal
        val buttonIconSizeWidth = ButtonDimenResources.button_icon_size_width
        val buttonIconSizeHeight = ButtonDimenResources.button_icon_size_height

        spacePaddingLeftRight = buttonSpacePaddingLeftRight
        sizeHeight = buttonSizeHeight
        iconSpacePaddingHorizontal = buttonIconSpacePaddingHorizontal
        iconSizeWidth = buttonIconSizeWidth
        iconSizeHeight = buttonIconSizeHeight
    }
}
