/*
 * Five screen size classes declared from XS to XL, so their ordinals follow size.
 */
package app.model.item

enum class ScreenSize {
    XS,
    SM,
    MD,
    LG,
    XL
}
