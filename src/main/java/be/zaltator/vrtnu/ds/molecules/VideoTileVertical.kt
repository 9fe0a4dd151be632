/*
 * Inflates a vertical video tile layout into this ConstraintLayout, looks up its five children and
 * keeps them in a binding, then forwards each getter and setter pair to one of those children. The
 * title and description setters hide their text views when the value is null or blank, and the
 * metadata setter hides the meta row when the list is null. Playback state drives both the media
 * child and the meta icon colour. Focus changes and selection changes both write the media child's
 * active flag, so whichever of the two happened last decides it.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.item.MetaData2
import app.ui.preview.PlaybackState
import be.zaltator.vrtnu.ds.atoms.Text
import resources.AttrIds
import resources.R
import ui.holders.VideoTileVerticalBinding

class VideoTileVertical(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: VideoTileVerticalBinding

    /**
     * The getter returns the cached value from the constructor or the last non-null assignment,
     * not the measured width of the view.
     */
    var width: Int?
        get() = this._width
        set(value) {
            // A null width leaves the current layout untouched
            if (value == null) {
                return
            }
            this._width = value
            // This replaces the root's layout params outright, with a fixed width in pixels and
            // wrap-content height, so any margins from the inflated layout are dropped.
            this.binding.root.layoutParams =
                ConstraintLayout.LayoutParams(value, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }

    private var _width: Int? = null

    /**
     * The binding is a val, so every child lookup must succeed here before it is assigned. A
     * missing ID throws with the resource name in the message.
     */
    init {
        val inflater = LayoutInflater.from(context)
        // Inflating against this parent without attaching still builds layout params for the root
        // from the XML, which the last step of init reads.
        val root = inflater.inflate(R.layout.view_molecule_videotile_vertical, this, false)
        this.addView(root)

        val content = root.findViewById<LinearLayout>(R.id.molecule_videotile_content)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.molecule_videotile_content)
                )
            )
        val description = root.findViewById<Text>(R.id.molecule_videotile_description)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.molecule_videotile_description)
                )
            )
        val media = root.findViewById<Media>(R.id.molecule_videotile_media)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.molecule_videotile_media)
                )
            )
        val meta = root.findViewById<Meta>(R.id.molecule_videotile_meta)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.molecule_videotile_meta)
                )
            )
        val title = root.findViewById<Text>(R.id.molecule_videotile_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.molecule_videotile_title)
                )
            )
        this.binding = VideoTileVerticalBinding(root as ConstraintLayout, content, description, media, meta, title)

        // The border width is taken off the top space and used for the side padding. With a top
        // space of 16 px and a border of 2 px, the padding is 2, 14, 2 and 0.
        val topPadding = resources.getDimensionPixelSize(R.dimen.tile_content_vertical_text_space_top)
        val widthBorder = resources.getDimensionPixelSize(R.dimen.media_item_size_border_width)
        content.setPadding(
            widthBorder,
            topPadding - widthBorder,
            widthBorder,
            0
        )
        // This starts the media child's active flag from the selection state the view has while it
        // is being constructed.
        media.active = isSelected
        // The backing field is written directly, which skips the setter, so the inflated layout
        // params stay in place.
        _width = root.layoutParams.width
    }

    fun getDescription(): String? {
        return this.binding.description.text as String?
    }

    fun setDescription(charSequence: String?) {
        this.binding.description.text = charSequence
        this.binding.description.visibility = if (charSequence.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun getImageUrl(): String? {
        return this.binding.media.imageUrl
    }

    fun setImageUrl(value: String?) {
        this.binding.media.imageUrl = value
    }

    fun getLabel(): String? {
        return this.binding.media.label
    }

    fun setLabel(value: String?) {
        this.binding.media.label = value
    }

    fun getLogoUrl(): String? {
        return this.binding.media.logoUrl
    }

    fun setLogoUrl(logoUrl: String?) {
        this.binding.media.logoUrl = logoUrl
    }

    fun getMetadata(): List<MetaData2>? {
        return this.binding.meta.metadata
    }

    fun setMetadata(metaData: List<MetaData2>?) {
        binding.meta.metadata = metaData
        binding.meta.visibility = if (metaData != null) View.VISIBLE else View.GONE
    }

    fun getProgress(): Float {
        return this.binding.media.progress
    }

    fun setProgress(value: Float) {
        this.binding.media.progress = value
    }

    fun getState(): PlaybackState {
        return this.binding.media.state
    }

    fun setState(value: PlaybackState) {
        this.binding.media.state = value
        // PLAYING picks the active fill attribute, and every other state falls back to the default
        // one.
        this.binding.meta.color = when (value) {
            PlaybackState.PLAYING -> AttrIds.media_item_meta_play_button_icon_color_fill_active
            else -> AttrIds.media_item_meta_play_button_icon_color_fill_default
        }
    }

    fun getTitle(): String? {
        return this.binding.title.text as String?
    }

    fun setTitle(charSequence: String?) {
        this.binding.title.text = charSequence
        this.binding.title.visibility = if (charSequence.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun getUseShortMetaData(): Boolean {
        return this.binding.meta.useShortValue
    }

    fun setUseShortMetaData(useShortValue: Boolean) {
        this.binding.meta.useShortValue = useShortValue
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // The super call runs first, and then the media child's active flag follows focus. A later
        // setSelected call overrides it.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        this.binding.media.active = gainFocus
    }

    fun setInGrid(inGrid: Boolean) {
        // The minimum height is in raw pixels. Passing false resets it to 0, which removes the
        // minimum.
        binding.root.minHeight = if (inGrid) 340 else 0
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Selection writes the same active flag as focus, so the last of the two calls wins.
        binding.media.active = selected
    }
}
