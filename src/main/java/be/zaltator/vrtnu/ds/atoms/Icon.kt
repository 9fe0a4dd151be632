/*
 * Layout that wraps a single ImageView and shows a tinted icon drawable inside it. The XML
 * attributes supply the initial color and icon name. Later assignments to color or icon reload and
 * re-tint the drawable, and assigning size resizes the inner view.
 */
package be.zaltator.vrtnu.ds.atoms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.icons.IconType
import app.ui.utils.ViewUtils
import java.util.Locale
import resources.AttrIds
import resources.StyleableIds

@SuppressLint("AppCompatCustomView")
class Icon(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * size is a dimension resource id, not a pixel value. While it is null, the inner view keeps
     * filling the parent.
     */
    var size: Int? = null
        set(value) {
            field = value
            updateSize()
        }

    private val iconView: ImageView
    /**
     * color is a resolved color value used as the tint. Each change reloads and re-tints the
     * current icon.
     */
    var color: Int = 0
      set(value) {
        field = value
        updateIconDrawable()
      }

  var icon: IconType? = null
      set(value) {
        field = value
        updateIconDrawable()
      }

  /**
   * iconView has to exist before color and icon are assigned, because both setters go through
   * updateIconDrawable, which writes to it.
   */
  init {
    val a = context.theme.obtainStyledAttributes(attrs, StyleableIds.Icon, 0, 0)

        iconView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        // When android:color is absent, the default text color attribute is used. The attribute id
        // is resolved through the theme into a color.
        color = ViewUtils.resolveThemeAttribute(this, a.getResourceId(StyleableIds.Icon_android_color, AttrIds.color_text_default))
        val iconName = (a.getString(StyleableIds.Icon_name) ?: "").lowercase(Locale.getDefault())
        // Names are compared case-insensitively. An unknown or missing name leaves icon null, so
        // no drawable is shown.
        icon = IconType.values()
            .find { it.iconName.lowercase(Locale.getDefault()) == iconName.lowercase(Locale.getDefault()) }
        a.recycle()

        updateSize()
        updateIconDrawable()
        addView(iconView)
    }

    fun updateSize() {
        size?.let {
            // The resource is converted to pixels and applied to both width and height, so the
            // icon box is always square.
            val sizeValue = resources.getDimensionPixelSize(it)
            iconView.layoutParams = LayoutParams(sizeValue, sizeValue)
        }
    }

    /**
     * Loads a fresh drawable on each call and mutates it before tinting, so the shared resource
     * keeps its own tint. A null icon leaves the current image unchanged.
     */
    fun updateIconDrawable() {
      icon?.let { iconType ->
        val currentDrawable: Drawable? = ResourcesCompat.getDrawable(resources, iconType.resourceId, context.theme)
        if (currentDrawable != null) {
          val tintedDrawable = currentDrawable.mutate()
          DrawableCompat.setTint(tintedDrawable, color)
          iconView.setImageDrawable(tintedDrawable)
        }
      }
    }
}
