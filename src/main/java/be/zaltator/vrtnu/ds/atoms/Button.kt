/*
 * Custom button whose look comes from a ButtonDimensions size, a ButtonStyle mode, a ThemeMode
 * text theme and optional left and right icons. The constructor reads the mode and icon names from
 * XML. Each icon and theme setter then goes through refresh, which calls applyStyle with the
 * stored size and mode and requests layout. applyStyle picks the background and text color
 * resources, sets padding and typography, and sizes and tints each icon before attaching it. The
 * playerButton flag switches to the playback background and tint at the next restyle.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.iconlookup.IconTypes
import app.icons.IconType
import app.model.item.ThemeMode
import app.typography.ButtonDimensions
import app.typography.ButtonModeDrawables
import app.typography.ButtonStyle
import app.typography.IconBounds
import kotlin.math.roundToInt
import resources.Dimens
import resources.Drawable2
import resources.FontResources
import resources.StyleAttrs
import resources.StyleableIds

public class Button : AppCompatButton {
  /**
   * The atom_button style attribute serves as the default style, so theme values apply before the
   * XML attributes read below.
   */
  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, StyleAttrs.atom_button) {
    val attrArray : TypedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.Button,0 ,0)
    size =  ButtonDimensions()
    // The attribute's integer is looked up in MODES_BY_INDEX; any index outside 0 to 2 falls back
    // to PRIMARY.
    mode =  MODES_BY_INDEX[attrArray.getInt(StyleableIds.Button_button_mode, 0)] ?: ButtonStyle.PRIMARY
    // A missing attribute is passed to IconTypes.fromName as an empty name.
    iconLeft =  IconTypes.fromName(attrArray.getString(StyleableIds.Button_icon_left) ?: "")
    iconRight =  IconTypes.fromName(attrArray.getString(StyleableIds.Button_icon_right) ?: "")
    attrArray.recycle()
    // size and mode must be assigned before this point, because these setters call refresh, which
    // reads both lateinit properties. The icon setters load a drawable only for a non-null icon,
    // so a missing icon clears its drawable here explicitly.
    if(iconLeft == null)iconLeftDrawable = null
    if(iconRight==null)iconRightDrawable = null
    // This goes through the setter, so it restyles once already, before the explicit applyStyle
    // below.
    textTheme =  ThemeMode.LIGHT
    applyStyle(size, mode)
  }

  /**
   * Both are lateinit. Reading either one before the constructor assigns it throws, and every
   * restyle reads both.
   */
  public lateinit var size : ButtonDimensions
  public lateinit var mode : ButtonStyle
  /**
   * A non-null icon loads its drawable with the current theme and restyles. Assigning null keeps
   * the previous drawable, which only iconLeftDrawable can clear.
   */
  public var iconLeft: IconType? = null
    set(value) {
      field = value
      if(value != null) {
        iconLeftDrawable = ResourcesCompat.getDrawable(resources, value.resourceId, context.theme)
        refresh()
      }
    }
  public var iconRight: IconType? = null
    set(value) {
      field = value
      if(value != null){
        iconRightDrawable = ResourcesCompat.getDrawable(resources, value.resourceId, context.theme)
        refresh()
      }
    }
  /**
   * Any assignment, null included, restyles the button, so the icon's bounds and tint are applied
   * again.
   */
  public var iconLeftDrawable: Drawable? = null
    set(value) {
      field = value
      refresh()
    }
  public var iconRightDrawable: Drawable? = null
    set(value) {
      field = value
      refresh()
    }
  public var textTheme: ThemeMode = ThemeMode.LIGHT
    set(value) {
      field = value
      refresh()
    }

  /**
   * The new height and compound drawables can change the button's measured size, so layout is
   * requested after restyling.
   */
  public fun refresh() {
    applyStyle(size, mode)
    requestLayout()
  }

  /**
   * The mode argument is stored in mode, but buttonSize is not stored. Height and padding use the
   * argument, while the icon bounds use the stored size.
   */
  public fun applyStyle(buttonSize: ButtonDimensions, buttonMode: ButtonStyle){
    setHeight(resources.getDimension(buttonSize.buttonHeight).toInt())
    mode = buttonMode
    gravity = Gravity.CENTER

    // DARK uses the inverted secondary and transparent resources, and every other theme uses the
    // regular ones. PRIMARY uses the same resources in both cases.
    val modeStyle: ButtonModeDrawables = when(textTheme){

      ThemeMode.DARK -> {
        when(buttonMode){
          ButtonStyle.PRIMARY -> ButtonModeDrawables(Drawable2.atom_button_primary_background, Drawable2.atom_button_primary_color)
          ButtonStyle.SECONDARY -> ButtonModeDrawables(Drawable2.atom_button_secondary_background_inverted, Drawable2.atom_button_secondary_color_inverted)
          ButtonStyle.TRANSPARENT -> ButtonModeDrawables(Drawable2.atom_button_transparent_background_inverted, Drawable2.atom_button_transparent_color_inverted)
        }
      }

      else ->  when(buttonMode){
        // Default modeStyle (Light)
        ButtonStyle.PRIMARY -> ButtonModeDrawables(Drawable2.atom_button_primary_background, Drawable2.atom_button_primary_color)
        ButtonStyle.SECONDARY -> ButtonModeDrawables(Drawable2.atom_button_secondary_background, Drawable2.atom_button_secondary_color)
        ButtonStyle.TRANSPARENT -> ButtonModeDrawables(Drawable2.atom_button_transparent_background, Drawable2.atom_button_transparent_color)
      }
    }

    val padding = resources.getDimension(buttonSize.buttonSpacePadding).toInt()
    // Top and bottom padding are fixed at 1 and 0 raw pixels. Only the horizontal padding scales
    // with the size.
    setPadding(padding,1,padding,0)

    // A button without text keeps its icons centered with no drawable gap. A button with text
    // aligns its content to the view start and spaces the icons from the text by iconSpacePadding.
    if (this.text.isNullOrEmpty()) {
      compoundDrawablePadding = 0
      gravity = Gravity.CENTER
    } else {

      includeFontPadding = false
      textAlignment = View.TEXT_ALIGNMENT_VIEW_START

      compoundDrawablePadding = resources.getDimension(buttonSize.iconSpacePadding).toInt()
    }
    typeface = ResourcesCompat.getFont(context, FontResources.roobert_semi_bold)
    // playerButton has no setter, so changing it after construction only takes effect at the next
    // refresh.
    background =
      if(!this.playerButton) {
        ResourcesCompat.getDrawable(resources, modeStyle.background, context.theme)
      }else {
        ResourcesCompat.getDrawable(resources, Drawable2.atom_button_playback_background_color, context.theme)
      }
    setTextColor(ResourcesCompat.getColorStateList(resources, modeStyle.textColor, context.theme))
    setTextSize(TypedValue.COMPLEX_UNIT_SP, ResourcesCompat.getFloat(resources, Dimens.typography_100_bold_fontSizeFloat))

    // Icon bounds follow the stored size, not the size passed in
    if(iconLeftDrawable != null){
      // mutate gives this drawable its own state, so changing its bounds and tint does not alter
      // other users of the same resource.
      val drawable: Drawable = (iconLeftDrawable as Drawable).mutate()
      val bounds= (computeIconBounds(drawable, size))
      // The top edge sits 2px down and the bottom equals the computed height. For example, a 24x24
      // result spans y from 2 to 24.
      drawable.setBounds(0,2, bounds.width,bounds.height)
      if(!playerButton){
      tintDrawable(drawable,modeStyle.textColor)
      }else{
        tintDrawable(drawable,Drawable2.atom_button_playback_color)
      }

    }

    if(iconRightDrawable != null){
      val drawable: Drawable = (iconRightDrawable as Drawable).mutate()
      val bounds= (computeIconBounds(drawable, size))
      drawable.setBounds(0,2, bounds.width,bounds.height)
      // Uses the same tint choice as the left icon, written as a single expression.
      tintDrawable(drawable,if (this.playerButton) Drawable2.atom_button_playback_color else modeStyle.textColor)
    }
    // setCompoundDrawables keeps the bounds set above. The intrinsic-bounds variant would replace
    // them with each drawable's own size.
    setCompoundDrawables(iconLeftDrawable,null,iconRightDrawable, null)
  }

  /**
   * Fits the drawable into the size's icon box while keeping its aspect ratio. For example, with a
   * 24x24px box, a 24x12 drawable gets width 24, height 12 and right 12.
   */
  public fun computeIconBounds(drawable: Drawable, buttonSize: ButtonDimensions):  IconBounds{
    // The height is converted to Double so the ratio is not truncated by integer division. For
    // example, 12/24 gives 0.5 rather than 0.
    val whRatio: Double = drawable.intrinsicWidth / drawable.intrinsicHeight.toDouble()
    var right = 0
    var width = resources.getDimensionPixelSize(buttonSize.iconWidth)
    var height = resources.getDimensionPixelSize(buttonSize.iconHeight)

    when {
      drawable.intrinsicWidth > drawable.intrinsicHeight -> {
        val scaledHeight = width.div(whRatio).roundToInt()
        right = height - scaledHeight
        height = scaledHeight
      }
      // A tall drawable keeps the box height and narrows its width by the ratio. For example, a
      // 12x24 drawable in a 24px-high box gets width 12.
      drawable.intrinsicWidth < drawable.intrinsicHeight -> {
        width = height.times(whRatio).roundToInt()
        right = height - height
      }
      else -> {
        if (drawable.intrinsicWidth != drawable.intrinsicHeight) {
          height = 0
          width = 0
        }
      }
    }

    return IconBounds(width, height, right)
  }

  /**
   * colorInt is a color state list resource id, not a color value. It is resolved against the
   * current theme.
   */
  public fun tintDrawable(drawable: Drawable, colorInt:Int){
    DrawableCompat.setTintList(drawable, ResourcesCompat.getColorStateList(resources, colorInt, context.theme))
  }

  /**
   * Maps the integer value of the button_mode XML attribute to a style.
   */
  companion object {
    public val MODES_BY_INDEX: Map<Int, ButtonStyle> = mapOf<Int, ButtonStyle>(
      0 to ButtonStyle.PRIMARY,
      1 to ButtonStyle.SECONDARY,
      2 to ButtonStyle.TRANSPARENT
    )
  }
  // Player controls
  public var playerButton: Boolean = false

}
