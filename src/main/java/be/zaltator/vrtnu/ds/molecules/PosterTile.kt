/*
 * Poster tile view that inflates its layout, checks that the required child views exist and keeps
 * the ones it uses. It then sets a background, a default image profile and outline clipping on the
 * image. The properties forward to the image and title views. setWidth resizes the inflated root
 * and records the width in tileWidth, and setEditModeEnabled shows or hides the edit background
 * and icon together.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import be.zaltator.vrtnu.ds.atoms.Icon
import be.zaltator.vrtnu.ds.atoms.Image
import be.zaltator.vrtnu.ds.atoms.NumberedItem
import be.zaltator.vrtnu.ds.atoms.Text
import bindings.PosterViews
import resources.DrawableIds
import resources.LayoutIds
import resources.ViewIds
import app.ui.utils.ImageProfile
import views.ViewLookup

class PosterTile constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: PosterViews

    var emptyTitle: String?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    var imageUrl: String?
        get() = binding.image.imageUrl
        set(value) {
            binding.image.imageUrl = value
        }

    var profile: ImageProfile?
        get() = binding.image.profile
        set(value) {
            binding.image.profile = value
        }

    /**
     * Starts as the inflated root's layout width from the XML, which may be a pixel size or a
     * LayoutParams constant such as MATCH_PARENT, and afterwards changes only through setWidth.
     */
    var tileWidth: Int? = null
        private set

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_molecule_postertile, this, false)
        addView(view)

        // Tracks the id being looked up, so a missing view can be reported by name.
        var id = ViewIds.molecule_postertile_edit_bg
        // Stops at the first missing view and leaves id on it for the exception message; the
        // numbered item must exist but is not kept.
        val found = run {
            val editBg = ViewLookup.findChildViewById(view, id) as View? ?: return@run null
            id = ViewIds.molecule_postertile_edit_icon
            val editIcon = ViewLookup.findChildViewById(view, id) as Icon? ?: return@run null
            id = ViewIds.molecule_postertile_image
            val image = ViewLookup.findChildViewById(view, id) as Image? ?: return@run null
            id = ViewIds.molecule_postertile_title
            val title = ViewLookup.findChildViewById(view, id) as Text? ?: return@run null
            id = ViewIds.numbered_item
            ViewLookup.findChildViewById(view, id) as NumberedItem? ?: return@run null
            PosterViews(view as FrameLayout, editBg, editIcon, image, title)
        }
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val drawable =
            ResourcesCompat.getDrawable(resources, DrawableIds.molecule_poster_background, context.theme)
        background = drawable
        // Default profile, which callers can replace through profile.
        binding.image.profile = ImageProfile.P_W320_HX
        // Clips the image's drawing to the shape of its outline.
        binding.image.clipToOutline = true
        tileWidth = binding.root.layoutParams.width
    }

    /**
     * Null leaves the size unchanged. Any other value replaces the root's layout params, so the
     * root's height also becomes WRAP_CONTENT, whatever the XML set.
     */
    fun setWidth(value: Int?) {
        value?.let {
            tileWidth = it
            binding.root.layoutParams = LayoutParams(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setEditModeEnabled(enabled: Boolean) {
        // GONE rather than INVISIBLE, so the hidden edit background and icon take no layout space.
        val visibility = if (enabled) View.VISIBLE else View.GONE
        binding.editBg.visibility = visibility
        binding.editIcon.visibility = visibility
    }
}
