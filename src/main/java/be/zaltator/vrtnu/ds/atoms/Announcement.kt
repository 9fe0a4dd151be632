/*
 * Text view that colors itself by announcement type. setType looks up the type, falls back to
 * Default when nothing matches, and applies the color that the type's attribute resolves to in the
 * current theme.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.util.AttributeSet
import app.ui.utils.ViewUtils
import resources.AttrIds

class Announcement : Text {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setType(type: String) {
        val announcementType = AnnouncementType.entries.firstOrNull {
            // Only the argument is lowercased, so each value must stay lowercase to match. For
            // example "Warning" selects Warning, while "alert" falls back to Default.
            it.value == type.lowercase()
        } ?: AnnouncementType.Default

        val color = ViewUtils.resolveThemeAttribute(this, announcementType.color)
        setTextColor(color)
    }

    enum class AnnouncementType(val value: String, val color: Int) {
        Default("default", AttrIds.page_header_announcement_color_default),
        Highlighted("highlighted", AttrIds.page_header_announcement_color_highlighted),
        Info("info", AttrIds.page_header_announcement_color_info),
        Warning("warning", AttrIds.page_header_announcement_color_warning),
        Error("error", AttrIds.page_header_announcement_color_error),
    }
}
