/*
 * Builds a profile tile: a large avatar that shows an image, an icon or an initial, a small avatar
 * badge, a label and a spinner, all inflated from one layout and held in a ProfileTileViews
 * bundle. The public properties write straight into those child views, and the image and icon
 * setters hide their view with GONE when given null. Focus changes and selection changes both lead
 * to updateStyle, which picks the label typography and the label and avatar text colors from theme
 * resources. The three small-avatar setters share updateSmallAvatarVisibility, so the badge's
 * visibility is recomputed whenever any of them changes.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.icons.IconType
import app.ui.utils.StringUtils
import app.ui.utils.ViewUtils
import be.zaltator.vrtnu.ds.atoms.Icon
import be.zaltator.vrtnu.ds.atoms.Image
import be.zaltator.vrtnu.ds.atoms.Spinner
import be.zaltator.vrtnu.ds.atoms.Text
import resources.R
import ui.binding.ViewFinder
import ui.holders.ProfileTileViews

class ProfileTile(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Filled once in init with every child view the tile touches; init throws before this
     * assignment if any of them is missing from the layout.
     */
    private val views: ProfileTileViews

    /**
     * Same Spinner instance as the one held in views, exposed publicly.
     */
    val spinner: Spinner

    var label: String
        get() = views.label.text.toString()
        set(value) {
            // The getter reads back the displayed text, so it returns the transformed value rather
            // than the string last assigned.
            views.label.text = StringUtils.capitalizeFirst(value)
        }

    var image: String? = null
        set(value) {
            field = value
            views.image.imageUrl = value
            // Null hides the image with GONE, so it takes no layout space; a non-null URL makes it
            // visible.
            views.image.visibility = if (value == null) GONE else VISIBLE
        }

    var icon: IconType?
        get() = views.icon.icon
        set(value) {
            views.icon.icon = value
            views.icon.visibility = if (value == null) GONE else VISIBLE
        }

    var initial: String
        get() = views.initial.text.toString()
        set(value) {
            // Kotlin's uppercase() uses the invariant locale, so for example "ab" shows as "AB"
            // whatever the device language.
            views.initial.text = value.uppercase()
        }

    var imageSmall: String? = null
        set(value) {
            field = value
            views.smallImage.imageUrl = value
            views.smallImage.visibility = if (value == null) GONE else VISIBLE

            // small avatar is shown only if it contains either a small icon or a small initial
            updateSmallAvatarVisibility()
        }

    var iconSmall: IconType?
        get() = views.smallIcon.icon
        set(value) {
            views.smallIcon.icon = value
            views.smallIcon.visibility = if (value == null) GONE else VISIBLE

            // small avatar is shown only if it contains either a small icon or a small initial
            updateSmallAvatarVisibility()
        }

    var initialSmall: String
        get() = views.smallInitial.text.toString()
        set(value) {
            views.smallInitial.text = value.uppercase()

            // small avatar is shown only if it contains either a small icon or a small initial
            updateSmallAvatarVisibility()
        }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Runs after super so updateStyle switches the label and avatar between the hover and
        // default looks for the new focus state.
        updateStyle()
    }

    /**
     * Restyles on every selection change so the typography and colors track selection.
     */
    override fun setSelected(selected: Boolean) {
        // Super must run first so isSelected already holds the new value when updateStyle reads
        // it.
        super.setSelected(selected)
        updateStyle()
    }

    var disabled: Boolean = false
        set(value) {
            field = value
            // Dims the whole tile to 70% opacity and makes the layout and the image unfocusable;
            // setting false restores full opacity and focusability.
            views.layout.alpha = if (value) 0.7f else 1f
            views.layout.isFocusable = !value
            views.image.isFocusable = !value
        }


    init {
        val root = LayoutInflater.from(context).inflate(
            R.layout.view_molecule_profile_tile,
            this,
            false
        )

        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes a
        // child of this tile.
        addView(root)

        val layout = root as LinearLayout

        // Fails construction with the resource name of any child the layout lacks, so a layout
        // that drops an ID is caught when the tile is created.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The result is discarded; this lookup only requires the avatar container to exist.
        ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_avatar) as ConstraintLayout?
            ?: missingView(R.id.molecule_profile_tile_avatar)
        val avatarSmall = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_avatar_small) as ConstraintLayout?
            ?: missingView(R.id.molecule_profile_tile_avatar_small)
        val iconView = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_icon) as Icon?
            ?: missingView(R.id.molecule_profile_tile_icon)
        val imageView = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_image) as Image?
            ?: missingView(R.id.molecule_profile_tile_image)
        val smallIconView = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_small_icon) as Icon?
            ?: missingView(R.id.molecule_profile_tile_small_icon)
        val smallImageView = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_small_image) as Image?
            ?: missingView(R.id.molecule_profile_tile_small_image)
        val smallInitialText = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_small_text) as Text?
            ?: missingView(R.id.molecule_profile_tile_small_text)
        val spinnerView = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_spinner) as Spinner?
            ?: missingView(R.id.molecule_profile_tile_spinner)
        val initialText = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_text) as Text?
            ?: missingView(R.id.molecule_profile_tile_text)
        val labelText = ViewFinder.findChildViewById(root, R.id.molecule_profile_tile_title) as Text?
            ?: missingView(R.id.molecule_profile_tile_title)

        views = ProfileTileViews(
            layout,
            avatarSmall,
            iconView,
            imageView,
            smallIconView,
            smallImageView,
            smallInitialText,
            spinnerView,
            initialText,
            labelText
        )
        spinner = spinnerView

        // Clipping to the outline keeps each image's drawn content inside its view's outline.
        views.image.clipToOutline = true
        views.smallImage.clipToOutline = true

        val titleSpaceTop = resources.getDimensionPixelSize(R.dimen.profile_tile_title_space_top)

        val avatarBorderWidth = resources.getDimensionPixelSize(R.dimen.profile_tile_avatar_size_large_border_width)

        val avatarLargeWidth = resources.getDimensionPixelSize(R.dimen.profile_tile_avatar_size_large_width)
        val avatarLargeHeight = resources.getDimensionPixelSize(R.dimen.profile_tile_avatar_size_large_height)
        val avatarSmallWidth = resources.getDimensionPixelSize(R.dimen.profile_tile_avatar_size_small_width)
        val avatarSmallHeight = resources.getDimensionPixelSize(R.dimen.profile_tile_avatar_size_small_height)

        // set size of both large and small image
        val twoBorders = avatarBorderWidth * 2
        // Each image is the avatar size minus one border on each side; for example, a 100px avatar
        // with a 4px border gives a 92px image.
        views.image.layoutParams = views.image.layoutParams.apply {
            width = avatarLargeWidth - twoBorders
            height = avatarLargeHeight - twoBorders
        }
        views.smallImage.layoutParams = views.smallImage.layoutParams.apply {
            width = avatarSmallWidth - twoBorders
            height = avatarSmallHeight - twoBorders
        }

        // make space between avatar and title at the top
        views.label.layoutParams = (views.label.layoutParams as? MarginLayoutParams)?.apply {
            // The top margin is the title spacing plus one border width; for example, 12px of
            // spacing and a 4px border give 16px.
            setMargins(0, titleSpaceTop + avatarBorderWidth, 0, 0)
        }

        // Applies the default look once at construction, before any focus or selection event
        // arrives.
        updateStyle()
    }

    /**
     * Typography checks selection before focus, but both colors check focus before selection, so a
     * tile that is both focused and selected gets the active typography with the hover colors.
     */
    private fun updateStyle() {
        views.label.style = (
            when {
                isSelected -> resources.getString(R.string.profile_tile_title_typography_active)
                isFocused ->resources.getString(R.string.profile_tile_title_typography_hover)
                else -> resources.getString(R.string.profile_tile_title_typography_default)
            }
        )

        views.label.setTextColor(
            ViewUtils.resolveThemeAttribute(
                this, when {
                    isFocused -> R.attr.profile_tile_title_color_hover
                    isSelected ->R.attr.profile_tile_title_color_active
                    else -> R.attr.profile_tile_title_color_default
                }
            )
        )

        // One resolved color is shared by both initials and both icons, so the content of the
        // large and small avatars always changes color together.
        val avatarTextColor = ViewUtils.resolveThemeAttribute(
            this, when {
                isFocused -> R.attr.profile_tile_avatar_color_hover_text
                isSelected ->R.attr.profile_tile_avatar_color_active_text
                else -> R.attr.profile_tile_avatar_color_default_text
            }
        )

        views.initial.setTextColor(avatarTextColor)
        views.smallInitial.setTextColor(avatarTextColor)

        views.icon.color = avatarTextColor
        views.smallIcon.color = avatarTextColor
    }

    /**
     * Reads the current values back through the iconSmall and initialSmall getters, so it must run
     * after those views have been updated, as each setter does.
     */
    private fun updateSmallAvatarVisibility() {
        val isVisible = when {
            iconSmall != null -> true
            initialSmall != "" -> true
            else -> false
        }
        views.avatar.visibility = if(isVisible) VISIBLE else GONE
    }
}
