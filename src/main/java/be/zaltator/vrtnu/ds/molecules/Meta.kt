/*
 * Renders a horizontal row of metadata items, each a logo, an icon or a styled line of text, into
 * the inner layout inflated at construction. Assigning metadata or useShortValue clears that inner
 * layout and rebuilds it through renderItems. renderItems adds each item's view, then a spacer or
 * a square separator before the next item; addTextItem builds the text views. The color setter
 * recolours only the text views that exist when it is called, so it must follow metadata to have
 * any effect, and any later rebuild brings back the per-type colours.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import be.zaltator.vrtnu.ds.atoms.Icon
import be.zaltator.vrtnu.ds.atoms.Logo
import be.zaltator.vrtnu.ds.atoms.Text
import app.icons.IconType
import metabinding.MetaBinding
import app.model.item.MetaData2
import resources.AttrIds
import resources.DimenIds
import resources.LayoutIds
import resources.StringIds
import resources.Styleables
import utils.resolveThemeAttribute

class Meta constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Wraps the inflated inner LinearLayout; every item view is added to binding.root, never to
     * this outer layout directly.
     */
    private val binding: MetaBinding

    /**
     * Only a non-null list triggers a rebuild; assigning null stores null but leaves the current
     * item views on screen.
     */
    var metadata: List<MetaData2>? = null
        set(value) {
            field = value

            value?.let {
                binding.root.removeAllViews()
                renderItems(it)
            }
        }

    /**
     * Holds a theme attribute id, not a colour: it is resolved against the theme and applied to
     * each Text child currently in the row, while logos, icons, spacers and separators keep their
     * look.
     */
    var color: Int? = null
        set(value) {
            field = value

            value?.let {
                val resolvedColor = resolveThemeAttribute(it)
                val view = binding.root

                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)

                    if (child is Text) {
                        child.setTextColor(resolvedColor)
                    }
                }
            }
        }

    // Backing value, so the constructor can apply the XML attribute without re-rendering.
    private var shortValueEnabled = false

    /**
     * Each assignment clears the row, even when the value is unchanged, and rebuilds it from the
     * stored metadata if there is any; text items then pick the short or full value in
     * addTextItem.
     */
    var useShortValue: Boolean
        get() = shortValueEnabled
        set(value) {
            shortValueEnabled = value
            binding.root.removeAllViews()
            metadata?.let { renderItems(it) }
        }

    /**
     * Reads meta_use_short_value straight into the backing field so that no rebuild runs here; the
     * typed array is recycled once it has been read.
     */
    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, Styleables.Meta, 0, 0)
        // Inflated without attaching and then added explicitly, so the XML root becomes the single
        // child of this view.
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_molecule_meta, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        binding = MetaBinding(view as LinearLayout)

        shortValueEnabled = attributes.getBoolean(Styleables.Meta_meta_use_short_value, false)
        attributes.recycle()
    }

    /**
     * Appends the views for each item in list order, then looks one item ahead to decide what
     * follows it. Example: for Logo, Highlighted, Info the logo is followed by a spacer of
     * meta_item_space_gap, the highlighted text by a separator, and the final Info text by
     * nothing.
     */
    private fun renderItems(list: List<MetaData2>) {
        val maxIndex = list.size - 1

        list.forEachIndexed { index, meta ->
            val metaNext = if (index == maxIndex) null else list[index + 1]
            val type = meta.type
            var skipSeparator = false
            var skipNextSpacer = false

            // A logo directly before highlighted text gets a plain gap instead of a separator.
            if (type == MetaData2.MetaType.Logo && metaNext?.type == MetaData2.MetaType.Highlighted) {
                skipSeparator = true
            }
            // Two icons in a row get the icon gap between them instead of a separator.
            if (type == MetaData2.MetaType.Icon && metaNext?.type == MetaData2.MetaType.Icon) {
                skipNextSpacer = true
            }

            val value = meta.value

            when (type) {
                MetaData2.MetaType.Logo -> {
                    val imageView = Logo(context, null)
                    imageView.logoUrl = value
                    val width = resources.getDimensionPixelSize(DimenIds.meta_item_logo_size_width)
                    val height = resources.getDimensionPixelSize(DimenIds.meta_item_logo_size_height)
                    imageView.layoutParams = LayoutParams(width, height)
                    binding.root.addView(imageView)
                }
                MetaData2.MetaType.Icon -> {
                    val imageView = Icon(context, null)

                    // The value is matched case-insensitively against each IconType's iconName;
                    // with a null value or no match, no icon view is added.
                    if (value != null) {
                        IconType.values().firstOrNull { icon ->
                            value.lowercase() == icon.iconName.lowercase()
                        }?.let {
                            imageView.icon = it
                            val width =
                                resources.getDimensionPixelSize(DimenIds.meta_item_icon_sizing_width)
                            val height =
                                resources.getDimensionPixelSize(DimenIds.meta_item_icon_sizing_height)
                            imageView.layoutParams = LayoutParams(width, height)
                            binding.root.addView(imageView)
                        }
                    }
                }
                MetaData2.MetaType.Highlighted -> {
                    addTextItem(
                        meta,
                        StringIds.meta_item_font_highlighted,
                        AttrIds.meta_item_color_text_highlighted_on_dark
                    )
                }
                MetaData2.MetaType.Info -> {
                    addTextItem(meta, StringIds.meta_item_font_info, AttrIds.meta_item_color_text_info)
                }
                MetaData2.MetaType.Warning -> {
                    addTextItem(meta, StringIds.meta_item_font_warning, AttrIds.meta_item_color_text_warning)
                }
                MetaData2.MetaType.Error -> {
                    addTextItem(meta, StringIds.meta_item_font_error, AttrIds.meta_item_color_text_error)
                }
                else -> {
                    addTextItem(
                        meta,
                        StringIds.meta_item_font_default,
                        AttrIds.meta_item_color_text_default_on_dark
                    )
                }
            }

            // The two flags are never both set, because they need different item types; when
            // skipNextSpacer is set, the icon gap width is used.
            if (skipSeparator || skipNextSpacer) {
                val spacer = View(context)
                val width =
                    if (skipNextSpacer) resources.getDimensionPixelSize(
                        DimenIds.meta_item_icon_space_gap
                    ) else resources.getDimensionPixelSize(
                        DimenIds.meta_item_space_gap
                    )
                // The spacer has no background, so only its width shows, as a gap between items.
                spacer.layoutParams = LayoutParams(width, 1)
                binding.root.addView(spacer)
            }
            // A separator follows every item except the last, unless one of the look-ahead rules
            // has already added a spacer.
            if (index < maxIndex && !skipSeparator && !skipNextSpacer) {
                val margin = resources.getDimensionPixelSize(DimenIds.meta_item_space_gap)
                val height = resources.getDimensionPixelSize(DimenIds.meta_item_separator_size)
                val width = resources.getDimensionPixelSize(DimenIds.meta_item_separator_size)
                val separator = View(context)
                val params = LayoutParams(width, height)
                separator.layoutParams = params
                val bgColor =
                    resolveThemeAttribute(AttrIds.meta_item_separator_color_fill_on_dark)
                separator.background = ColorDrawable(bgColor)
                // Gives the separator the standard gap on both sides and moves it down by one
                // pixel.
                params.setMargins(margin, 1, margin, 0)
                binding.root.addView(separator)
            }
        }
    }

    /**
     * Creates one single-line text view for a text item, styled from the font string resource and
     * coloured from the theme attribute the caller passes in.
     */
    private fun addTextItem(
        metaData: MetaData2,
        textAppearance: Int,
        color: Int
    ) {
        val textView = Text(context, null)
        textView.style = context.getString(textAppearance)
        textView.setTextColor(resolveThemeAttribute(color))
        val shortValue = metaData.shortValue
        // This local shadows the property. The short value is used only when the flag is on and
        // shortValue has text, so an empty or null shortValue falls back to value.
        val useShortValue = useShortValue && !shortValue.isNullOrEmpty()

        textView.text = if (useShortValue) shortValue else metaData.value
        orientation = HORIZONTAL
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END

        binding.root.addView(textView)
    }
}
