/*
 * Builds a media tile by inflating its layout, binding the looked-up views into a CardViews holder
 * and exposing properties whose setters write straight into those views. The active flag drives a
 * shared tint. applyActiveTint recolours the cutout arrow and play-button drawables, then calls
 * updateLabelTint, which gives the current label's edge images and background the same theme
 * colour. Setting label replaces any existing label view and tints the new one from the current
 * active value. Init hides the cutout and applies the first tint, so binding must be assigned
 * before those calls.
 */
package be.zaltator.vrtnu.ds.molecules

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import be.zaltator.vrtnu.ds.atoms.Icon
import be.zaltator.vrtnu.ds.atoms.Image
import be.zaltator.vrtnu.ds.atoms.Logo
import be.zaltator.vrtnu.ds.atoms.ProgressBar

import app.icons.IconType
import app.ui.preview.MediaLabelView
import app.ui.preview.PlaybackState
import app.ui.utils.ImageProfile
import app.ui.utils.ViewUtils
import resources.AttrIds
import resources.DimenIds
import resources.Drawable2
import resources.LayoutIds
import resources.ViewIds
import ui.holders.CardViews
import ui.holders.arrowDown
import ui.holders.arrowDownPlayButton
import ui.holders.arrowUp
import ui.holders.icons
import ui.holders.endImage
import ui.holders.labelContainer
import ui.holders.startImage

class Media(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: CardViews
    /**
     * The most recently created label view; updateLabelTint does nothing while it is null.
     */
    private var labelView: MediaLabelView? = null

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_molecule_media, this, false)
        addView(view)

        // Bind the inflated views, failing on the first one that is missing
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val labelPlaceholder = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.label_placeholder) as LinearLayout?
            ?: throw missingView(ViewIds.label_placeholder)
        val background = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_background) as ConstraintLayout?
            ?: throw missingView(ViewIds.molecule_media_background)
        val bottomCutout1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_bottom_cutout1) as ImageView?
            ?: throw missingView(ViewIds.molecule_media_bottom_cutout1)
        val bottomCutout2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_bottom_cutout2) as ImageView?
            ?: throw missingView(ViewIds.molecule_media_bottom_cutout2)
        val bottomCutoutBackground = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_bottom_cutout_background) as ImageView?
            ?: throw missingView(ViewIds.molecule_media_bottom_cutout_background)
        // The container is only checked for presence here; its reference is not kept.
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_container) as ConstraintLayout?
            ?: throw missingView(ViewIds.molecule_media_container)
        val iconView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_icon) as Icon?
            ?: throw missingView(ViewIds.molecule_media_icon)
        val iconContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_icon_container) as LinearLayout?
            ?: throw missingView(ViewIds.molecule_media_icon_container)
        val imageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_image) as Image?
            ?: throw missingView(ViewIds.molecule_media_image)
        val logoView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_logo) as Logo?
            ?: throw missingView(ViewIds.molecule_media_logo)
        val progressView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, ViewIds.molecule_media_progress) as ProgressBar?
            ?: throw missingView(ViewIds.molecule_media_progress)
        binding = CardViews(
            labelPlaceholder,
            background,
            bottomCutout1,
            bottomCutout2,
            bottomCutoutBackground,
            iconView,
            iconContainer,
            imageView,
            logoView,
            progressView
        )

        // Defaults
        binding.image.clipToOutline = true
        binding.image.profile = ImageProfile.P_W320_HX
        binding.logo.transparent = true
        background.clipToOutline = true

        // Init runs before the useCutout declaration below, so this call goes through the setter,
        // which hides the cutout views and sets the progress margin; the later initializer stores
        // false without calling the setter again.
        run { useCutout = false }

        // Applies the tint for the selected state at construction; labelView is still null here,
        // so only the arrow and play-button drawables change.
        applyActiveTint(isSelected)
    }

    /**
     * Controls the rendering of the cutout part of the tile (bottom at the moment)
     */
    var useCutout = false
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so the hidden cutout parts take no space in the layout.
            val visibility = if (value) View.VISIBLE else View.GONE
            binding.arrowDown.visibility = visibility
            binding.arrowUp.visibility = visibility
            binding.arrowDownPlayButton.visibility = visibility
            binding.icons.visibility = visibility
            (binding.progressBar.layoutParams as ConstraintLayout.LayoutParams).apply {
                // With the cutout the end margin uses the right-with-cutout dimension, and without
                // it the left-space dimension; the pixel value is truncated to Int.
                val marginRes = if (value) DimenIds.media_item_meta_progressbar_space_right_with_cutout else DimenIds.media_item_meta_progressbar_space_left
                marginEnd = resources.getDimension(marginRes).toInt()
            }
        }

    /**
     * Renders a progress bar on the tile and updates it with the provided percentage
     */
    var progress: Float = 0.0f
        set(value) {
            field = value
            binding.progressBar.progressPercentage = value
        }

    /**
     * Render a play / pause button that indicates whether a media item is currently playing or paused
     */
    var state: PlaybackState = PlaybackState.NOT_PLAYING
        set(value) {
            // The declared default is stored without running this setter, so the icon and its
            // colour are first set on the first assignment.
            field = value
            // PLAYING shows PlayPauseActive; every other state shows PlayPause.
            val iconType = if (value == PlaybackState.PLAYING) IconType.PlayPauseActive else IconType.PlayPause
            binding.icon.icon = iconType
            // The fill colour comes from the same active attribute in both cases.
            binding.icon.color = ViewUtils.resolveThemeAttribute(
                view = this,
                attr = AttrIds.media_item_meta_play_button_icon_color_fill_active
            )
        }

    /**
     * Show a label on the tile
     */
    var label: String? = null
        set(value) {
            field = value
            // Clearing the container first keeps at most one label in it; a null value only clears
            // it.
            binding.container.removeAllViews()
            value?.run {
                val label = MediaLabelView(context)
                label.label = value
                labelView = label
                // Inside run, active still refers to this tile's property, so a new label picks up
                // the current active tint.
                updateLabelTint(active)
                binding.container.addView(label)
            }
        }

    /**
     * Load an image by url into the tile
     */
    var imageUrl: String?
        set(value) {
            // Null is ignored, so the previously loaded image stays.
            if (value != null) {
                binding.image.imageUrl = value
            }
        }
        get() = binding.image.imageUrl


    /**
     * Load a logo by url into the tile, hiding it when there is none
     */
    var logoUrl: String?
        set(value) {
            binding.logo.logoUrl = value
            // INVISIBLE rather than GONE keeps the logo's space in the layout when there is no
            // logo.
            binding.logo.visibility = if (value != null) View.VISIBLE else View.INVISIBLE
        }
        get() = binding.logo.logoUrl

    /**
     * Indication of whether a tile is the current active item / has "isSelected" state.
     * Changes the tint of the tile border when set to active.
     */
    var active: Boolean? = isSelected
        set(value) {
            // The initial value copies isSelected at construction without running this setter;
            // null is stored as null but counts as false for the selected state and the tint.
            field = value
            isSelected = value ?: false
            applyActiveTint(value ?: false)
        }

    @SuppressLint("ResourceAsColor")
    fun applyActiveTint(active: Boolean) {
        // Active uses the border-active colour and inactive uses the elevation-0 background
        // colour; updateLabelTint uses the same pair.
        val tintColor = ViewUtils.resolveThemeAttribute(
            view = this,
            attr = if (active) {
                AttrIds.media_item_color_border_active
            } else {
                AttrIds.color_background_elevation_0
            }
        )
        // mutate gives each drawable its own state, so tinting here does not recolour other views
        // that share the same drawable resource.
        val arrowDown = binding.arrowDown.drawable.mutate()
        val arrowUp = binding.arrowUp.drawable.mutate()
        val playButton = binding.arrowDownPlayButton.drawable.mutate()

        androidx.core.graphics.drawable.DrawableCompat.setTint(arrowDown, tintColor)
        androidx.core.graphics.drawable.DrawableCompat.setTint(arrowUp, tintColor)
        androidx.core.graphics.drawable.DrawableCompat.setTint(playButton, tintColor)

        binding.arrowDown.setImageDrawable(arrowDown)
        binding.arrowUp.setImageDrawable(arrowUp)
        binding.arrowDownPlayButton.setImageDrawable(playButton)

        // The label follows the same flag, so after this call the arrows and the label carry the
        // same tint.
        updateLabelTint(active)
    }

    fun updateLabelTint(active: Boolean?) {
        val tintColor = ViewUtils.resolveThemeAttribute(
            view = this,
            attr = if (active == true) {
                AttrIds.media_item_color_border_active
            } else {
                AttrIds.color_background_elevation_0
            }
        )

        val label = labelView
        if (label != null) {
            // A new background drawable is loaded from resources on each call and mutated before
            // tinting, so the shared resource itself stays untinted.
            val labelBackground = androidx.core.content.res.ResourcesCompat.getDrawable(
                label.resources,
                Drawable2.molecule_media_label_background,
                label.context.theme
            )
            val labelBinding = label.binding
            // The casts throw ClassCastException if these label views are not ImageView; their
            // mutated drawables are tinted without being set back on the views.
            val endDrawable = (labelBinding.endImage as ImageView).drawable.mutate()
            val startDrawable = (labelBinding.startImage as ImageView).drawable.mutate()
            androidx.core.graphics.drawable.DrawableCompat.setTint(endDrawable, tintColor)
            androidx.core.graphics.drawable.DrawableCompat.setTint(startDrawable, tintColor)
            // If the resource cannot be loaded, the label keeps its current background while the
            // edge images are still tinted.
            if (labelBackground != null) {
                val tintedBackground = labelBackground.mutate()
                androidx.core.graphics.drawable.DrawableCompat.setTint(tintedBackground, tintColor)
                (labelBinding.labelContainer as LinearLayout).background = tintedBackground
            }
        }
    }
}
