/*
 * Styles an AppCompatButton from XML attributes and from code: it reads a mode index and left and
 * right icon names, then restyles itself through applySizeAndMode, which sets height, horizontal
 * padding, text appearance, background, text color and the compound icons. Icons are scaled by
 * computeIconSize to fit the size's icon box with their aspect ratio kept, and are tinted with the
 * mode's text color unless disableIconColoring is set. Every icon property setter re-runs
 * applySizeAndMode and requests layout, so size and mode must hold values before any icon is
 * assigned, which is why init assigns them first.
 */
package be.zaltator.player.ui.elements

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.drawable.Attrs
import app.drawable.Styleable
import kotlin.math.roundToInt
import ui.player.controls.ButtonDimens
import ui.player.controls.ButtonStyle
import ui.player.controls.IconBounds
import ui.player.controls.IconType
import ui.player.controls.setTextAppearanceByName

/**
 * This class is responsible for displaying our app buttons.
 * use **setSize(size: ButtonDimens)** to set a button size.
 * use **setMode(mode: ButtonStyle)** to set a button mode/style.
 */
class Button(context: Context, attributes: AttributeSet?) :
    AppCompatButton(context, attributes, Attrs.element_button) {

    /**
     * Neither size nor mode has a custom setter, so assigning one alone does not restyle the
     * button; call applySizeAndMode afterwards, which also overwrites mode.
     */
    var mode: ButtonStyle
    var size: ButtonDimens

    // Only disable icons coloring manually if you really have to (only do this if you have a good reason and understand what you are doing)
    var disableIconColoring = false
    var iconLeft: IconType? = null
        set(value) {
            field = value
            // Assigning null keeps the previous drawable and skips the restyle; a non-null type
            // resolves its drawable, whose own setter restyles as well.
            value?.let {
                iconLeftDrawable = ResourcesCompat.getDrawable(resources, it.getResourceId(), null)
                // apply new left Icon
                applySizeAndMode(size, mode)
                requestLayout()
            }
        }
    var iconRight: IconType? = null
        set(value) {
            field = value
            // As with iconLeft, null leaves iconRightDrawable unchanged.
            value?.let {
                iconRightDrawable = ResourcesCompat.getDrawable(resources, it.getResourceId(), null)
                // apply new right icon
                applySizeAndMode(size, mode)
                requestLayout()
            }
        }
    /**
     * Setting a drawable directly bypasses IconType; null removes the left icon at the restyle
     * that follows.
     */
    var iconLeftDrawable: Drawable? = null
        set(value) {
            field = value
            // apply new left Icon
            applySizeAndMode(size, mode)
            requestLayout()
        }
    var iconRightDrawable: Drawable? = null
        set(value) {
            field = value
            // apply new right icon
            applySizeAndMode(size, mode)
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(attributes, Styleable.Button, 0, 0)
            .apply {
                size = ButtonDimens() // init the size first !
                // An unknown button_mode index falls back to PRIMARY.
                mode = modesByIndex[getInt(Styleable.Button_button_mode, 0)]
                    ?: ButtonStyle.PRIMARY
                iconLeft =
                    IconType.fromName(getString(Styleable.Button_icon_left) ?: "")
                iconRight =
                    IconType.fromName(getString(Styleable.Button_icon_right) ?: "")
                iconLeftDrawable =
                    iconLeft?.let { ResourcesCompat.getDrawable(this@Button.resources, it.getResourceId(), null) }
                iconRightDrawable =
                    iconRight?.let { ResourcesCompat.getDrawable(this@Button.resources, it.getResourceId(), null) }

                // apply current size and mode first time
                applySizeAndMode(size, mode)

            }.recycle()
    }

    fun applySizeAndMode(buttonSize: ButtonDimens, buttonMode: ButtonStyle) {

        // Modify height. Width will be set according to paddingLeft, paddingRight and text width
        height = resources.getDimension(buttonSize.sizeHeight).toInt()
        // modify text appearance
        mode = buttonMode
        gravity = Gravity.CENTER
        // Only horizontal padding comes from the size; top and bottom padding are set to 0.
        resources.getDimension(buttonSize.spacePaddingLeftRight).toInt().let {
            setPadding(it, 0, it, 0)
        }
        // An icon-only button keeps its icons centred with no gap; with text, content starts at
        // the view start and the size's icon spacing separates icon and text.
        if (text.isNullOrEmpty()) {
            compoundDrawablePadding = 0
            gravity = Gravity.CENTER
        } else {
            includeFontPadding = false
            textAlignment = TEXT_ALIGNMENT_VIEW_START
            // icon "margin"
            compoundDrawablePadding = resources.getDimension(buttonSize.iconSpacePaddingHorizontal).toInt()
        }

        val fontStyle = resources.getString(
            when {
                this.isHovered -> buttonMode.fontHover
                this.isActivated -> buttonMode.fontActive
                else -> buttonMode.fontDefault
            }
        )

        setTextAppearanceByName(this, fontStyle)
        // Handle background color of element
        this.background =
            ResourcesCompat.getDrawable(resources, buttonMode.background, null)
        // Apply our text color Button

        this.setTextColor(
            ResourcesCompat.getColor(
                resources,
                buttonMode.textColor,
                null
            )
        )
        // Icons are sized by the size property, not the buttonSize argument, and tinted with
        // mode.textColor, which equals buttonMode here since mode was assigned above.
        val nLeftDrawable = iconLeftDrawable
        val nRightDrawable = iconRightDrawable
        var locLeftDrawable: Drawable? = null
        var locRightDrawable: Drawable? = null
        // Handling left drawable
        nLeftDrawable?.let {
            val newDrawableSize =
                computeIconSize(nLeftDrawable, size)
            // Bounds must be set before setCompoundDrawables, which draws with the drawables'
            // current bounds rather than their intrinsic size.
            it.setBounds(0, 0, newDrawableSize.width, newDrawableSize.height)
            if (!disableIconColoring)
                DrawableCompat.setTint(it, ResourcesCompat.getColor(resources, mode.textColor, null))
            locLeftDrawable = nLeftDrawable
        }
        // Handling right drawable
        nRightDrawable?.let {
            val newDrawableSize =
                computeIconSize(nRightDrawable, size)
            it.setBounds(0, 0, newDrawableSize.width, newDrawableSize.height)
            if (!disableIconColoring)
                DrawableCompat.setTint(it, ResourcesCompat.getColor(resources, mode.textColor, null))
            locRightDrawable = nRightDrawable
        }
        // Top and bottom compound drawables are always cleared.
        this.setCompoundDrawables(locLeftDrawable, null, locRightDrawable, null)
    }

    /**
     * Fits the drawable into the size's icon box, keeping its aspect ratio by shrinking the
     * shorter side. With a 24x24 px box: a 48x24 drawable gives ar 2.0, height round(24/2)=12,
     * margin 24-12=12; a 24x48 drawable gives ar 0.5, width round(24*0.5)=12, height 24, margin 0;
     * a square drawable keeps 24x24.
     */
    fun computeIconSize(resource: Drawable, buttonDimens: ButtonDimens): IconBounds {
        val ar: Double = (resource.intrinsicWidth.toDouble() / resource.intrinsicHeight.toDouble())

        var iconWidth = resources.getDimensionPixelSize(buttonDimens.iconSizeWidth)
        var iconHeight = resources.getDimensionPixelSize(buttonDimens.iconSizeHeight)
        var borderMargin = 0
        when {
            resource.intrinsicWidth > resource.intrinsicHeight -> {
                iconHeight = (iconWidth / ar).roundToInt()
                borderMargin = resources.getDimensionPixelSize(buttonDimens.iconSizeHeight) - iconHeight
            }
            resource.intrinsicWidth < resource.intrinsicHeight -> {
                iconWidth = (iconHeight * ar).roundToInt()
                // Height is unchanged in this branch, so borderMargin is 0 for portrait drawables.
                borderMargin = resources.getDimensionPixelSize(buttonDimens.iconSizeHeight) - iconHeight
            }
            else -> {
                if(resource.intrinsicWidth != resource.intrinsicHeight) {
                    iconHeight = 0
                    iconWidth = 0
                }
                // We keep the same size
            }
        }
        return IconBounds(iconWidth, iconHeight, borderMargin)
    }
    companion object {
        /**
         * Maps the integer button_mode XML attribute to a style.
         */
        private val modesByIndex = mapOf(
            0 to ButtonStyle.PRIMARY,
            1 to ButtonStyle.SECONDARY,
            2 to ButtonStyle.TRANSPARENT
        )
    }

}
