/*
 * Inflates the banner layout, binds its background, title, description, gradient and image views
 * into a HeaderViews holder, and exposes properties whose setters write straight into those views.
 * Text colours follow textTheme. They are resolved from theme attributes against this view,
 * applied once during construction and again on every theme change. The backgroundTint setter
 * tints the gradient and builds a new rounded background, while its getter reads the colour back
 * from the gradient. The tile is clickable and mirrors focus into its selected state.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible

import be.zaltator.vrtnu.ds.atoms.Gradient
import be.zaltator.vrtnu.ds.atoms.Image
import be.zaltator.vrtnu.ds.atoms.Text

import app.model.item.ThemeMode
import app.ui.utils.ImageProfile
import app.ui.utils.ViewUtils
import resources.AttrIds
import resources.DimenIds
import resources.LayoutIds
import resources.ViewIds
import ui.holders.HeaderViews

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A "Banner" tile molecule
 */
class BannerTile(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Assigned once in init from the looked-up views; every property below reads and writes
     * through it.
     */
    private val binding: HeaderViews

    /**
     * Assigning this resolves both text colours again; the declared default is stored without
     * running the setter, which is why init applies it explicitly.
     */
    var textTheme = ThemeMode.LIGHT
        set(value) {
            field = value
            updateTextColors(value)
        }

    init {
        // Inflated with this view as root so the child gets layout params generated from it, but
        // not attached, so addView attaches it exactly once.
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_molecule_banner, this, false)
        addView(view)

        // Bind the inflated views, failing on the first one that is missing
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backgroundView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_banner_back) as View?
            ?: throw missingView(ViewIds.molecule_banner_back)
        // The body and the guideline are only checked for presence; their references are not kept.
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_banner_body) as LinearLayout?
            ?: throw missingView(ViewIds.molecule_banner_body)
        val descriptionView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_banner_description) as Text?
            ?: throw missingView(ViewIds.molecule_banner_description)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_banner_goldenratio) as Guideline?
            ?: throw missingView(ViewIds.molecule_banner_goldenratio)
        val gradientView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_banner_gradient) as Gradient?
            ?: throw missingView(ViewIds.molecule_banner_gradient)
        val imageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_banner_image) as Image?
            ?: throw missingView(ViewIds.molecule_banner_image)
        val titleView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_banner_title) as Text?
            ?: throw missingView(ViewIds.molecule_banner_title)
        binding = HeaderViews(view as ConstraintLayout, backgroundView, titleView, gradientView, imageView, descriptionView)

        binding.image.profile = ImageProfile.P_16x9_960

        clipToOutline = true
        ViewUtils.requestFocusCompat(this)
        isClickable = true

        // Needed because the textTheme default was stored without its setter; binding is assigned
        // by this point, so the colour lookup can use it.
        updateTextColors(textTheme)
    }

    var imageUrl: String?
        get() = binding.image.imageUrl
        set(url) {
            binding.image.imageUrl = url
        }

    var title: String?
        set(title) {
            binding.title.text = title
        }
        get() = binding.title.text as String?

    var description: String?
        set(description) {
            binding.subtitle.text = description
            // Null or blank text hides the subtitle as GONE, and a later non-blank value shows it
            // again.
            binding.subtitle.isVisible = !description.isNullOrBlank()
        }
        get() = binding.subtitle.text as String?

    fun updateTextColors(theme: ThemeMode) {
        // ThemeMode.DARK picks the *_on_light attributes and every other mode picks the *_on_dark
        // ones, for both title and subtitle.
        binding.title.setTextColor(
            ViewUtils.resolveThemeAttribute(
                view = this,
                attr = when (theme) {
                    ThemeMode.DARK -> {
                        AttrIds.tile_banner_title_color_on_light
                    }
                    else -> {
                        AttrIds.tile_banner_title_color_on_dark
                    }
                }
            )
        )
        binding.subtitle.setTextColor(
            ViewUtils.resolveThemeAttribute(
                view = this,
                attr = when (theme) {
                    ThemeMode.DARK -> {
                        AttrIds.tile_banner_description_color_on_light
                    }
                    else -> {
                        AttrIds.tile_banner_description_color_on_dark
                    }
                }
            )
        )
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // hasFocus is true when this view or one of its descendants holds focus, so the selected
        // state follows focus anywhere inside the tile.
        isSelected = hasFocus()
    }

    /**
     * Null clears both the gradient tint and the background fill; a non-null colour becomes a
     * one-colour ColorStateList applied to both.
     */
    var backgroundTint: Int?
        set(value) {
            // Gradient
            binding.gradient.backgroundTintList = value?.let(ColorStateList::valueOf)

            // Background: a rounded rect built with a Material shape drawable
            val materialShapeDrawable = MaterialShapeDrawable()
            // getDimension returns pixels for the current display, so the corner size is absolute
            // and does not depend on the view's size.
            val radius = context.resources.getDimension(DimenIds.tile_banner_size_border_radius)
            val shapeAppearanceBuilder: ShapeAppearanceModel.Builder = materialShapeDrawable.shapeAppearanceModel.toBuilder()
            // The same radius value is assigned to all four corners.
            shapeAppearanceBuilder.setTopLeftCornerSize(com.google.android.material.shape.AbsoluteCornerSize(radius))
            shapeAppearanceBuilder.setTopRightCornerSize(com.google.android.material.shape.AbsoluteCornerSize(radius))
            shapeAppearanceBuilder.setBottomRightCornerSize(com.google.android.material.shape.AbsoluteCornerSize(radius))
            shapeAppearanceBuilder.setBottomLeftCornerSize(com.google.android.material.shape.AbsoluteCornerSize(radius))

            // Each assignment builds a new drawable and replaces the previous background instead
            // of updating it.
            materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceBuilder.build())
            materialShapeDrawable.setFillColor(value?.let(ColorStateList::valueOf))
            // Apply the new background to the custom view
            binding.background.background = materialShapeDrawable
        }

        get() {
            // Reads the gradient's tint, not the background fill, and returns null after a null
            // assignment.
            return binding.gradient.backgroundTintList?.defaultColor
        }

    /**
     * Starts from the root's current layout width, which may be a special value such as
     * WRAP_CONTENT (-2) or MATCH_PARENT (-1); this initializer runs after init, when binding is
     * already assigned.
     */
    var width: Int? = binding.root.layoutParams.width
        set(newWidth) {
            if (newWidth == null) {
                // Null is ignored, which keeps both the stored width and the current layout
                // params.
                return
            }
            field = newWidth
            // Replaces the root's layout params entirely with the new width and a wrap-content
            // height, so constraints or margins held by the previous params are not carried over.
            binding.root.layoutParams = ConstraintLayout.LayoutParams(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
}
