/*
 * Page header view that inflates its layout, finds the required child views once in the
 * constructor, and then exposes them as plain properties. Each setter writes straight to a child
 * view. Title and announcement also hide their view when they get blank or null text, and metadata
 * is forwarded to the Meta child, which renders the items. Construction fails with an exception
 * that names the first missing child view.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import be.zaltator.vrtnu.ds.atoms.Announcement
import be.zaltator.vrtnu.ds.atoms.Image
import be.zaltator.vrtnu.ds.atoms.Text
import ui.holders.FooterViews
import androidx.compose.ui.text.intl.LocaleList
import app.model.item.MetaData2
import resources.LayoutIds
import resources.ViewIds
import views.ViewLookup

class PageHeader constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: FooterViews

    var imageUrl: String?
        get() = binding.image.imageUrl
        set(value) {
            binding.image.imageUrl = value
        }

    var imageDrawable: Drawable?
        get() = binding.image.drawable
        set(value) {
            binding.image.setImageDrawable(value)
        }

    var label: String?
        get() = binding.description.text?.toString()
        set(value) {
            // Null clears the text. Otherwise the text is uppercased with the first locale from
            // the current LocaleList, so the getter returns the uppercased text.
            binding.description.text =
                value?.uppercase(LocaleList.current.localeList[0].platformLocale)
        }

    /**
     * Blank or null text hides the view with GONE, so it takes no layout space.
     */
    var title: String?
        get() = binding.caption.text as String?
        set(value) {
            binding.caption.text = value
            binding.caption.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    var description: CharSequence?
        get() = binding.headline.text
        set(value) {
            binding.headline.text = value
        }

    /**
     * Reads back an empty list when the Meta child holds no metadata, so callers never get null.
     */
    var metadata: List<MetaData2>
        get() = binding.meta.metadata ?: emptyList()
        set(value) {
            binding.meta.metadata = value
        }

    var announcement: String?
        get() = binding.announcement.text.toString()
        set(value) {
            // Visibility is set before the text; blank or null hides the announcement.
            binding.announcement.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.announcement.text = value
        }

    /**
     * Null is stored but leaves the announcement's current type unchanged.
     */
    var announcementType: String? = null
        set(value) {
            field = value
            value?.let {
                binding.announcement.setType(it)
            }
        }

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_molecule_pageheader, this, false)
        addView(view)

        // Tracks the id being looked up, so a missing view can be reported by name.
        var id = ViewIds.molecule_pageheader_announcement
        // Each lookup returns null from the run block as soon as a view is missing, which leaves
        // id set to that view's id so the exception below can name it. Both guidelines must exist,
        // but they are not kept.
        val found = run {
            val announcement =
                ViewLookup.findChildViewById(view, id) as Announcement? ?: return@run null
            id = ViewIds.molecule_pageheader_center_guideline
            ViewLookup.findChildViewById(view, id) as Guideline? ?: return@run null
            id = ViewIds.molecule_pageheader_description
            val description = ViewLookup.findChildViewById(view, id) as Text? ?: return@run null
            id = ViewIds.molecule_pageheader_description_guideline
            ViewLookup.findChildViewById(view, id) as Guideline? ?: return@run null
            id = ViewIds.molecule_pageheader_image
            val image = ViewLookup.findChildViewById(view, id) as Image? ?: return@run null
            id = ViewIds.molecule_pageheader_label
            val label = ViewLookup.findChildViewById(view, id) as Text? ?: return@run null
            id = ViewIds.molecule_pageheader_metadata
            val meta = ViewLookup.findChildViewById(view, id) as Meta? ?: return@run null
            id = ViewIds.molecule_pageheader_title
            val title = ViewLookup.findChildViewById(view, id) as Text? ?: return@run null
            FooterViews(announcement, description, image, label, meta, title)
        }
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }
}
