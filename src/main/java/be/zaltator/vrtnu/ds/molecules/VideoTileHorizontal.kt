/*
 * Builds a horizontal video tile from a media view with image, progress and playback state, a
 * metadata row, a title and a description, bound into a MediaViews after inflation. Each property
 * forwards to one of those views. The title, description and metadata setters hide their view with
 * GONE when the value is blank or null. Focus and selection both drive the media view's active
 * flag.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.item.MetaData2
import app.ui.preview.PlaybackState
import be.zaltator.vrtnu.ds.atoms.Text
import resources.R
import ui.binding.ViewFinder
import ui.holders.MediaViews
import ui.holders.description

class VideoTileHorizontal (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val views: MediaViews

    init {
        val content = LayoutInflater.from(context).inflate(
            R.layout.view_molecule_videotile_horizontal,
            this,
            false
        )
        addView(content)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(id))

        val contentLayout = ViewFinder.findChildViewById(content, R.id.molecule_videotile_content) as ConstraintLayout?
            ?: missingView(R.id.molecule_videotile_content)
        val descriptionText = ViewFinder.findChildViewById(content, R.id.molecule_videotile_description) as Text?
            ?: missingView(R.id.molecule_videotile_description)
        val media = ViewFinder.findChildViewById(content, R.id.molecule_videotile_media) as Media?
            ?: missingView(R.id.molecule_videotile_media)
        val meta = ViewFinder.findChildViewById(content, R.id.molecule_videotile_meta) as Meta?
            ?: missingView(R.id.molecule_videotile_meta)
        val titleText = ViewFinder.findChildViewById(content, R.id.molecule_videotile_title) as Text?
            ?: missingView(R.id.molecule_videotile_title)
        content as ConstraintLayout

        views = MediaViews(
            contentLayout,
            titleText,
            media,
            meta,
            descriptionText
        )

        val spaceLeft = resources.getDimensionPixelSize(R.dimen.tile_content_horizontal_text_space_left)
        val spaceRight = resources.getDimensionPixelSize(R.dimen.tile_content_horizontal_text_space_right)
        val borderWidth = resources.getDimensionPixelSize(R.dimen.media_item_size_border_width)

        // The left padding is reduced by the media border width, while the right padding keeps the
        // full spacing; for example, 16px of left space and a 2px border give 14px.
        contentLayout.setPadding(spaceLeft - borderWidth, 0, spaceRight, 0)
        // Starts the media in step with the current selection, which is normally false for a newly
        // built view.
        media.active = isSelected
    }

    var progress: Float
        get() = views.media.progress
        set(value) {
            views.media.progress = value
        }

    var title: String?
        get() = views.title.text as String?
        set(value) {
            views.title.text = value

            // A null or blank title collapses, and the description may then use three lines
            // instead of two; for example, a title of only spaces collapses and allows a 3-line
            // description.
            views.title.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
            views.description.setMaxLines(if (value.isNullOrBlank()) 3 else 2)
        }

    var imageUrl: String?
        get() = views.media.imageUrl
        set(value) {
            views.media.imageUrl = value
        }

    var description: String?
        get() = views.description.text as String?
        set(value) {
            views.description.text = value
            views.description.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        }

    var state: PlaybackState
        get() = views.media.state
        set(value) {
            views.media.state = value
            // Passes a theme attribute ID rather than a resolved color; only PLAYING selects the
            // active fill, and every other state gets the default.
            views.meta.color =
                when (value) {
                    PlaybackState.PLAYING -> R.attr.media_item_meta_play_button_icon_color_fill_active
                    else -> R.attr.media_item_meta_play_button_icon_color_fill_default
                }
        }

    var metadata: List<MetaData2>?
        get() = views.meta.metadata
        set(value) {
            views.meta.metadata = value
            // Only null hides the row; an empty list keeps it visible.
            views.meta.visibility = if(value != null) View.VISIBLE else View.GONE
        }

    var useShortMetaData: Boolean
        get() = views.meta.useShortValue
        set(value) {
            views.meta.useShortValue = value
        }

    override public fun clearFocus() {
        // A detached tile ignores clearFocus, which is only passed on while the tile has a parent.
        if (parent != null) {
            super.clearFocus()
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Focus and selection write the same flag, so the most recent event decides; for example,
        // losing focus while still selected turns the media's active flag off.
        views.media.active = gainFocus
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        views.media.active = selected
    }

}
